// Stand-in for Matisse (image/video picker): a rule that keeps a file out of the selection.
package com.zhihu.matisse.filter;

import java.io.File;

public abstract class Filter {
    public abstract boolean accepts(File file);
}
