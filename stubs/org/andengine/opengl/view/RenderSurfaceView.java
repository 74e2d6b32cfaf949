/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

/** A plain View that passes its touches to the engine; nothing is rendered. */
public class RenderSurfaceView extends View {
	private Engine engine;

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public void setRenderer(Engine pEngine) {
		engine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		return engine != null && engine.onTouch(this, pEvent);
	}
}
