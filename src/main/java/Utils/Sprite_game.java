/*
 * A sprite that passes touch down, up and move events to an optional buttonClickHandler, along
 * with its image name, itself and the local touch point. It reports every touch as handled, even
 * when no handler is set.
 */
package Utils;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite_game extends Sprite
{
	/**
	 * Stays null until setButtonClickeHandler is called, which is why each callback checks it
	 * first.
	 */
	buttonClickHandler click;
	String image;
	public Sprite_game(float pX, float pY, float pWidth, float pHeight,ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager,String image_name) 
	{
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		this.image=image_name;
	}
	public Sprite_game(float pX, float pY, ITextureRegion pTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager,String image_name) 
	{
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.image=image_name;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		switch(pSceneTouchEvent.getAction())
		{
			case TouchEvent.ACTION_DOWN:
				if(click!=null)
				{
					click.clicked_currentScreen_down(image, this, pTouchAreaLocalX, pTouchAreaLocalY);
				}
				break;
			case TouchEvent.ACTION_UP:
				if(click!=null)
				{
					click.clicked_currentScreen_up(image, this, pTouchAreaLocalX, pTouchAreaLocalY);
				}
				break;
			case TouchEvent.ACTION_MOVE:
				if(click!=null)
				{
					click.clicked_currentScreen_move(image, this, pTouchAreaLocalX, pTouchAreaLocalY);
				}
				break;
		}
		// Returning true consumes every touch on this area, other actions such as cancel included,
		// so areas beneath it don't receive the touch.
		return true;
	}
	public void setButtonClickeHandler(buttonClickHandler click)
	{
		this.click=click;
	}

}
