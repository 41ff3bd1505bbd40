/*
 * Holds the header row of the analysis result: a circle chart plus six size labels for pictures,
 * audio, video, documents, apps and other files, all looked up once from the inflated header
 * layout.
 */
package com.app.model;

import android.view.View;
import android.widget.TextView;

import com.poe.sisy.plus.R;

class AnalyzeHeaderViewHolder extends RecyclerViewHolder {
    final AnalyzeResultAdapter adapter;
    widget.CircleChartView pictureProgress;
    TextView pictureSize;
    TextView audioSize;
    TextView videoSize;
    TextView documentSize;
    TextView appSize;
    TextView otherSize;
    public AnalyzeHeaderViewHolder(AnalyzeResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Filled in by the adapter's type 0 binding, which styles this chart and gives it data
        // only when chart data exists, while the six labels are always set.
        pictureProgress = (widget.CircleChartView) itemView.findViewById(R.id.cp);
        pictureSize = (TextView) itemView.findViewById(R.id.tv_picture_size);
        audioSize = (TextView) itemView.findViewById(R.id.tv_audio_size);
        videoSize = (TextView) itemView.findViewById(R.id.tv_video_size);
        documentSize = (TextView) itemView.findViewById(R.id.tv_document_size);
        appSize = (TextView) itemView.findViewById(R.id.tv_app_size);
        otherSize = (TextView) itemView.findViewById(R.id.tv_other_size);
    }
}
