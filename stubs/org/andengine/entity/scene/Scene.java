/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * Hands a touch to the top-most touch area under it that takes it, else to the scene touch
 * listener. With binding on, the area that took a down also gets the moves and the up.
 */
public class Scene extends Entity {
	private final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener sceneTouchListener;
	private boolean bindOnDown;
	private ITouchArea bound;

	public void registerTouchArea(ITouchArea pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	public void clearTouchAreas() {
		touchAreas.clear();
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pListener) {
		sceneTouchListener = pListener;
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		bindOnDown = pEnabled;
	}

	/**
	 * Does nothing in this stub, which keeps no child scene, unlike AndEngine, which removes the
	 * current child scene.
	 */
	public void clearChildScene() {
	}

	/**
	 * Does nothing in this stub, which keeps no update handlers, unlike AndEngine, which removes
	 * those registered.
	 */
	public void clearUpdateHandlers() {
	}

	public boolean onSceneTouchEvent(TouchEvent pEvent) {
		float x = pEvent.getX(), y = pEvent.getY();
		if (bound != null) {
			ITouchArea area = bound;
			if (pEvent.getAction() == TouchEvent.ACTION_UP)
				bound = null;
			float[] local = area.convertSceneToLocalCoordinates(x, y);
			return area.onAreaTouched(pEvent, local[0], local[1]);
		}
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			ITouchArea area = touchAreas.get(i);
			if (!area.contains(x, y))
				continue;
			float[] local = area.convertSceneToLocalCoordinates(x, y);
			if (area.onAreaTouched(pEvent, local[0], local[1])) {
				if (bindOnDown && pEvent.getAction() == TouchEvent.ACTION_DOWN)
					bound = area;
				return true;
			}
		}
		return sceneTouchListener != null && sceneTouchListener.onSceneTouchEvent(this, pEvent);
	}
}
