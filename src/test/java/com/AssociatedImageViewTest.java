package com;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.poe.sisy.plus.R;
import com.shared.AdImageCallback;
import com.shared.PreviewIds;
import com.shared.PreviewLayouts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class AssociatedImageViewTest {

    @Test
    public void thePreviewImageMirrorsItsImageOntoTheAssociatedViewAndShowsTheStateImage() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setContentView(PreviewLayouts.activityPreview);
        AssociatedImageView adImage = (AssociatedImageView) a.findViewById(PreviewIds.adImage);
        ImageView stateImage = (ImageView) a.findViewById(PreviewIds.stateImage);
        ImageView mirror = new ImageView(a);
        adImage.setImageCallback(new AdImageCallback(a, adImage, a, stateImage));
        adImage.setAssociateToView(mirror);

        adImage.setImageResource(R.drawable.ic_close);
        assertNotNull(mirror.getDrawable());
        assertEquals(View.VISIBLE, stateImage.getVisibility());

        adImage.setImageDrawable(null);
        assertNull(mirror.getDrawable());
        assertEquals(View.GONE, stateImage.getVisibility());
    }
}
