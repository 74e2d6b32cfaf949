/* Stand-in for AndEngine, which no registry serves: only the members this project calls, no GL. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends Entity {
	private CharSequence text;

	public Text(float pX, float pY, Font pFont, CharSequence pText, TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		text = pText;
	}

	public void setText(CharSequence pText) {
		// Any length is kept in this stub, unlike AndEngine, where text longer than the
		// constructor's capacity throws.
		text = pText;
	}

	public CharSequence getText() {
		return text;
	}
}
