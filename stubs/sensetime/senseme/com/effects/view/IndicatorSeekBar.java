// Stand-in for the SenseTime effects sample app's IndicatorSeekBar (sensetime.senseme.com.effects.view), not served by any registry: a SeekBar in a frame.
package sensetime.senseme.com.effects.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {
    private final SeekBar seekBar;

    public IndicatorSeekBar(Context context) { this(context, null); }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        addView(seekBar, new LayoutParams(-1, -2));
    }

    public SeekBar getSeekBar() { return seekBar; }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener l) { seekBar.setOnSeekBarChangeListener(l); }
}
