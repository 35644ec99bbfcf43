/*
 * Declares an empty class with no fields or methods.
 */
package com.qualavio.jkyb_onetoone.app.util.VideoPlayerholder;

public class VideoModel {
}
