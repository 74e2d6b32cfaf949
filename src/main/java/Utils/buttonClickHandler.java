/*
 * Declares the down, move and up touch callbacks that a Sprite_game passes to the handler set
 * through its setButtonClickeHandler.
 */
package Utils;

/**
 * Receives the touches of Sprite_game sprites; image is the name the sprite was made with, and x
 * and y are local to the sprite.
 */
public interface buttonClickHandler {
	void clicked_currentScreen_down(String image, Sprite_game sprite, float x, float y);

	void clicked_currentScreen_up(String image, Sprite_game sprite, float x, float y);

	void clicked_currentScreen_move(String image, Sprite_game sprite, float x, float y);
}
