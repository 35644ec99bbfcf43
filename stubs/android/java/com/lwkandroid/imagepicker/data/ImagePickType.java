// Stand-in for lwkandroid ImagePicker: the pick modes the app names.
package com.lwkandroid.imagepicker.data;

public enum ImagePickType {
    ONLY_CAMERA, SINGLE, MULTI
}
