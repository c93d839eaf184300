// Stand-in for the photo album module (me.majiajie.photoalbum), written for this project's build and tests from its callers.
package me.majiajie.photoalbum;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.majiajie.photoalbum.data.AlbumFileBean;

/**
 * Picks images with the system picker (ACTION_GET_CONTENT, else ACTION_PICK), leaves out the
 * filtered MIME types, copies each picked image to a local file, then adds the fragment named in
 * the RequestData and hands it the photos. That fragment sets the activity's result and finishes
 * it; a cancelled or empty pick ends with RESULT_CANCELED.
 */
public class AlbumActivity extends FragmentActivity {
    private static final String EXTRA_REQUEST = "me.majiajie.photoalbum.REQUEST";
    private static final int REQUEST_PICK = 1;

    private RequestData mRequest;

    public static void startActivityForResult(Activity activity, RequestData requestData, int requestCode) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(EXTRA_REQUEST, requestData);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequest = (RequestData) getIntent().getSerializableExtra(EXTRA_REQUEST);
        if (mRequest == null) mRequest = new RequestData();
        if (savedInstanceState != null) return;
        // Unlike the album module, which lists the device's photos in its own screen, this stub
        // leaves the choosing to whichever system picker app answers ACTION_GET_CONTENT or
        // ACTION_PICK, so what the user sees and can select depends on that app.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !mRequest.isSinglePhoto());
        if (pick.resolveActivity(getPackageManager()) == null) {
            pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            cancel();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        String[] filter = mRequest.getFilterImageMimeType();
        List<AlbumFileBean> photos = new ArrayList<>();
        for (Uri uri : uris) {
            String type = "content".equals(uri.getScheme()) ? getContentResolver().getType(uri)
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
            if (filter != null && type != null && Arrays.asList(filter).contains(type)) continue;
            String path = localPath(uri, type, photos.size());
            if (path != null) photos.add(new AlbumFileBean(path, uri));
            if (mRequest.isSinglePhoto() && !photos.isEmpty()) break;
        }
        if (photos.isEmpty() || mRequest.getFragmentClassName() == null) {
            cancel();
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), mRequest.getFragmentClassName());
        getSupportFragmentManager().beginTransaction().add(fragment, "complete").commitNow();
        ((BaseCompleteFragment) fragment).onResultData(new ResultData(photos));
    }

    /** A file path for the picked image: its own for a file Uri, else a copy in the cache folder. */
    private String localPath(Uri uri, String type, int index) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File dir = new File(getCacheDir(), "album");
        File file = new File(dir, System.currentTimeMillis() + "_" + index + (ext == null ? "" : "." + ext));
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return file.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /** What to pick and which BaseCompleteFragment receives the picked photos. */
    public static class RequestData implements Serializable {
        private String[] filterImageMimeType;
        private boolean showFullImageBtn;
        private boolean singlePhoto;
        private String fragmentClassName;

        /** MIME types left out of the pick. */
        public String[] getFilterImageMimeType() {
            return filterImageMimeType;
        }

        public void setFilterImageMimeType(String[] filterImageMimeType) {
            this.filterImageMimeType = filterImageMimeType;
        }

        /** Kept for the callers; the system picker has no full-size switch. */
        public boolean isShowFullImageBtn() {
            return showFullImageBtn;
        }

        public void setShowFullImageBtn(boolean showFullImageBtn) {
            this.showFullImageBtn = showFullImageBtn;
        }

        public boolean isSinglePhoto() {
            return singlePhoto;
        }

        public void setSinglePhoto(boolean singlePhoto) {
            this.singlePhoto = singlePhoto;
        }

        public String getFragmentClassName() {
            return fragmentClassName;
        }

        public void setFragmentClassName(String fragmentClassName) {
            this.fragmentClassName = fragmentClassName;
        }
    }

    /** The picked photos, in pick order. */
    public static class ResultData {
        private final List<AlbumFileBean> photos;

        ResultData(List<AlbumFileBean> photos) {
            this.photos = photos;
        }

        public List<AlbumFileBean> getPhotos() {
            return photos;
        }
    }
}
