/*
 * Shows a list of strings on a NumberPicker wheel by mapping each index, from 0 to size minus 1,
 * to its string, and reports the string the wheel lands on.
 */
package com.alrirel.yueankuang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of texts to turn to one.
 */
public class PickerView extends NumberPicker {

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read by the formatter and by the change listener each time they run, so a later setData
     * changes what both use without registering them again.
     */
    private List<String> mData;

    public void setData(final List<String> data) {
        mData = data;
        setMinValue(0);
        // The wheel's values are list indexes: for three items, they run from 0 to 2.
        setMaxValue(data.size() - 1);
        setFormatter(new Formatter() {
            @Override
            public String format(int value) {
                return mData.get(value);
            }
        });
    }

    /**
     * index is a position in the data list, not the string itself.
     */
    public void setSelected(int index) {
        setValue(index);
    }

    /**
     * Tells the text that the wheel was turned to.
     */
    public void setOnSelectListener(final onSelectListener listener) {
        // NumberPicker keeps a single value-change listener, so this replaces any listener set
        // before.
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                listener.onSelect(mData.get(newVal));
            }
        });
    }

    public interface onSelectListener {
        void onSelect(String text);
    }
}
