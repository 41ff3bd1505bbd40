/*
 * Hosts a PlayerPresenter: onCreate builds it and fills player_container with its view, onResume
 * resumes it and onDestroy destroys it.
 */
package iobb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.app.model.ViewIds;
import com.app.model.Layouts;
import com.app.model.PlayerPresenter;
import com.app.model.BaseCompatActivity;

public class PlayerHostActivity extends BaseCompatActivity {

    private PlayerPresenter presenter;
    private RelativeLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.activity_player_host);
        setupContent();
    }

    private void setupContent() {
        container = (RelativeLayout) findViewById(ViewIds.player_container);
        presenter = new PlayerPresenter(this);
        final View view = presenter.getView();
        if (view != null) {
            // Skipped when the presenter has no view, which leaves the container empty; an added
            // view fills the container.
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // presenter is assigned in onCreate, which always runs before onResume.
        presenter.resume();
    }
}
