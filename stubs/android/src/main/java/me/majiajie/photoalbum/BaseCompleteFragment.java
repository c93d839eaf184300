// Stand-in for the photo album module (me.majiajie.photoalbum), written for this project's build and tests from its callers.
package me.majiajie.photoalbum;

import androidx.fragment.app.Fragment;

/** Named in RequestData; AlbumActivity adds it and hands it the picked photos, and it then ends the activity with its own result. */
public abstract class BaseCompleteFragment extends Fragment {
    public abstract void onResultData(AlbumActivity.ResultData resultData);
}
