// Stand-in for the PatternLocker demo's RippleLockerHitCellView (com.github.ihsg.demo): the hit cell style, its two colours.
package com.github.ihsg.demo.ui.whole

import com.github.ihsg.patternlocker.IHitCellView

class RippleLockerHitCellView : IHitCellView {
    var hitColor = 0
        private set
    var errorColor = 0
        private set

    fun setHitColor(hitColor: Int): RippleLockerHitCellView {
        this.hitColor = hitColor
        return this
    }

    fun setErrorColor(errorColor: Int): RippleLockerHitCellView {
        this.errorColor = errorColor
        return this
    }
}
