/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

/** Keeps what is set on it; nothing is drawn or updated. */
public class Entity implements IEntity {
	private float x, y, rotation, red = 1, green = 1;
	private boolean visible = true;
	private int zIndex;
	private Entity parent;
	private final List<Entity> children = new ArrayList<Entity>();
	private final List<IEntityModifier> modifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public void setX(float pX) {
		x = pX;
	}

	/** Position in the coordinates of the scene at the root. */
	public float getSceneX() {
		return parent == null ? x : parent.getSceneX() + x;
	}

	public float getSceneY() {
		return parent == null ? y : parent.getSceneY() + y;
	}

	public float getRotation() {
		return rotation;
	}

	public void setRotation(float pRotation) {
		rotation = pRotation;
	}

	/**
	 * The blue argument is dropped in this stub, unlike AndEngine, where setColor stores all three
	 * channels.
	 */
	public void setColor(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean pVisible) {
		visible = pVisible;
	}

	public void setZIndex(int pZIndex) {
		zIndex = pZIndex;
	}

	public Entity getParent() {
		return parent;
	}

	/**
	 * This stub re-parents an entity that already has a parent, unlike AndEngine, which throws
	 * IllegalStateException when attaching it.
	 */
	public void attachChild(Entity pEntity) {
		pEntity.parent = this;
		children.add(pEntity);
	}

	public boolean detachChild(Entity pEntity) {
		pEntity.parent = null;
		return children.remove(pEntity);
	}

	public void detachChildren() {
		for (Entity child : children)
			child.parent = null;
		children.clear();
	}

	public int getChildCount() {
		return children.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return children.get(pIndex);
	}

	/** Orders the children by z-index, keeping the order of equal ones. */
	public void sortChildren() {
		Collections.sort(children, new Comparator<Entity>() {
			@Override
			public int compare(Entity a, Entity b) {
				return a.zIndex - b.zIndex;
			}
		});
	}

	@Override
	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		modifiers.add(pEntityModifier);
	}

	public int getEntityModifierCount() {
		return modifiers.size();
	}

	public void clearEntityModifiers() {
		modifiers.clear();
	}
}
