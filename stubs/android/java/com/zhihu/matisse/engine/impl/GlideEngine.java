// Stand-in for Matisse (image/video picker): the thumbnail loader the picker draws with (nothing is drawn here).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
