package com.cyradex.lesoir.commonFragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyradex.lesoir.R;

/**
 * Class for the tutorial fragments, which show an image.
 */
public class FragmentTutorial extends Fragment {

    /**
     * int which define which image will be showed.
     */
    private int tutorialImageID;

    /**
     * Creates a new instance of the FragmentTutorial class.
     * @param image the image to show.
     * @return an instance of FragmentTutorial.
     */
    public static FragmentTutorial newInstance(int image) {
        // The image ID goes to the arguments, so that a fragment the system recreates keeps it.
        FragmentTutorial f = new FragmentTutorial();
        Bundle args = new Bundle();
        args.putInt("tutorialImageID", image);
        f.setArguments(args);
        return f;
    }

    /**
     * Creates the view containing the customized image.
     * @param inflater the system which will "compute" the view.
     * @param container the container in which this fragment is showed.
     * @param savedInstanceState the instance which can have been saved.
     * @return the created view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tutorialImageID = getArguments().getInt("tutorialImageID");
        View v = inflater.inflate(R.layout.fragment_tutorial_image, container, false);

        // The spacer above the image is hidden for the first tutorial image.
        View dummyView = v.findViewById(R.id.dummyView);
        // Compares against the tuto_1 resource ID, so only that exact drawable hides the spacer.
        if(tutorialImageID == R.drawable.tuto_1)
            dummyView.setVisibility(View.GONE);

        ImageView tutorialImage = (ImageView) v.findViewById(R.id.tutorialImage);
        tutorialImage.setImageResource(tutorialImageID);

        return v;
    }
}
