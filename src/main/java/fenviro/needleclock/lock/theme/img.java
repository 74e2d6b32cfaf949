package fenviro.needleclock.lock.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;

/**
 * ImageView subclass that currently draws exactly as ImageView does.
 */
public class img extends ImageView {

	public img(Context context) {
		super(context);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

}
