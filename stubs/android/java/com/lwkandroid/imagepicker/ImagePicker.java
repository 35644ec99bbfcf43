// Stand-in for lwkandroid ImagePicker: a builder that opens the system image chooser; the caller reads "ImageBeans" from the result.
package com.lwkandroid.imagepicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lwkandroid.imagepicker.data.ImagePickType;

public class ImagePicker {
    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;
    private boolean needCamera;
    private String cachePath;
    private int[] crop;

    public ImagePicker pickType(ImagePickType type) {
        pickType = type;
        return this;
    }

    public ImagePicker maxNum(int num) {
        maxNum = num;
        return this;
    }

    public ImagePicker needCamera(boolean need) {
        needCamera = need;
        return this;
    }

    public ImagePicker cachePath(String path) {
        cachePath = path;
        return this;
    }

    public ImagePicker doCrop(int aspectX, int aspectY, int outputX, int outputY) {
        crop = new int[]{aspectX, aspectY, outputX, outputY};
        return this;
    }

    public void start(Fragment fragment, int requestCode) {
        // The system chooser ignores these custom extras, so camera, cache path, crop and the
        // maxNum limit have no effect here, unlike the library's own picker screen.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, pickType == ImagePickType.MULTI && maxNum > 1)
                .putExtra("cachePath", cachePath)
                .putExtra("needCamera", needCamera)
                .putExtra("crop", crop);
        fragment.startActivityForResult(intent, requestCode);
    }
}
