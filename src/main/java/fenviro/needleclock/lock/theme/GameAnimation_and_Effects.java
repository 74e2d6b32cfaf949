package fenviro.needleclock.lock.theme;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticOut;

/**
 * Helpers that attach AndEngine entity modifiers. Each call registers a new modifier, and it runs
 * alongside any modifier already on the entity.
 */
public class GameAnimation_and_Effects {
	public void shake_rotate(Sprite image)
	{
		// Loops forever, rocking between -10 and 10 degrees. Each swing takes 1 second, so one
		// pass of the sequence lasts 4 seconds.
		image.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier
				(new SequenceEntityModifier
					(new RotationModifier(1, -10, 10) ,
					 new RotationModifier(1, 10, -10) ,
					 new RotationModifier(1, -10, 10) ,
					 new RotationModifier(1, 10, -10) ))));
	}
	/**
	 * A one-shot vertical slide from start_Pos to end_Pos with elastic overshoot at the end. speed
	 * is a duration in seconds, so a larger value is slower.
	 */
	public void bounce_effect_up_down(IMenuItem spr, float speed, float start_Pos, float end_Pos)
	{

		spr.registerEntityModifier(new MoveYModifier(speed, start_Pos, end_Pos, new IEntityModifierListener() {
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}

		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}
		}, EaseElasticOut.getInstance()));
	}
	public void bounce_effect_up_down_sprite(Sprite spr, float speed, float start_Pos, float end_Pos)
	{

		spr.registerEntityModifier(new MoveYModifier(speed, start_Pos, end_Pos, new IEntityModifierListener() {
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}

		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}
		}, EaseElasticOut.getInstance()));
	}
	public void bounce_effect_left_right(final IMenuItem spr, float speed, float start_Pos, float end_Pos)
	{
		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos, new IEntityModifierListener() {
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}

		// Only this variant pulses the item when the slide ends, scaling 1 to 1.5 and back over
		// 0.2 s in total.
		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
			spr.registerEntityModifier(new SequenceEntityModifier
					(new ScaleModifier(0.1f,1, 1.5f) ,   
					new ScaleModifier(0.1f,1.5f,1)));
		}
		}, EaseElasticOut.getInstance()));
	}
	public void bounce_effect_left_right_sprite(Sprite spr, float speed, float start_Pos, float end_Pos)
	{
		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos, new IEntityModifierListener() {
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}

		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		}
		}, EaseElasticOut.getInstance()));
	}
	
	public void bounce_effect_left_right_animatedSprite(AnimatedSprite spr, float speed, float start_Pos, float end_Pos)
	{
		spr.registerEntityModifier(new MoveXModifier(speed, start_Pos, end_Pos, new IEntityModifierListener() {
		public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			
		}

		public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		}
		}, EaseElasticOut.getInstance()));
	}
	/**
	 * Loops between x_axis and x_axis+increment, taking time seconds each way. A negative
	 * increment moves left first.
	 */
	public void left_right_move(Sprite spr, float x_axis, float increment, float time)
	{
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
				(new MoveXModifier(time, x_axis , x_axis+increment ) ,
						new MoveXModifier(time, x_axis+increment , x_axis ))));
	}
	public void up_down_move(Sprite spr)
	{
		// The start y is read once, at registration. Calling this again mid-motion anchors the new
		// loop at that mid-motion y.
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
				(new MoveYModifier(0.3f, spr.getY() , spr.getY()+18 ) ,
						new MoveYModifier(0.3f, spr.getY()+18 , spr.getY() ))));
	}
	/**
	 * Parameters arrive as (to, from), but the swing starts at from.
	 */
	public void left_right_swing(Sprite spr, float to, float from, float speed)
	{
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
				(new RotationModifier(speed , from , to ) ,
						new RotationModifier(speed , to , from ))));
	}
	public void zooming(Sprite spr, float from, float to, float time)
	{
		spr.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier
				(new ScaleModifier(time, from , to ) ,
						new ScaleModifier(time, to , from ))));
	}
	public void scale_in(Sprite spr)
	{
		// A one-shot grow from 10% to full size over 0.7 s.
		spr.registerEntityModifier(new ScaleModifier(0.7f, 0.1f, 1.0f));
	}
	
	public void rotate_zoom(Sprite spr)
	{
		// The scale cycle and the rotation sequence both last 4 s, so each loop pass restarts them
		// together.
		spr.registerEntityModifier(new LoopEntityModifier(new ParallelEntityModifier
				(new SequenceEntityModifier(new ScaleModifier(2f,0.6f,1.0f),
						new ScaleModifier(2f,1.0f,0.6f)),
						new ParallelEntityModifier
						(new SequenceEntityModifier
							(new RotationModifier(1, -15, 15) ,
							 new RotationModifier(1, 15, -15) ,
							 new RotationModifier(1, -15, 15) ,
							 new RotationModifier(1, 15, -15) )))));
	}
	
	public void rotation_scalling(Sprite spr, int rotationValue, int time)
	{
		// Scaling from 0 to 1 finishes after 1 s while the spin keeps going. Example:
		// rotationValue 3 with time 2 spins for 6 s.
		spr.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(1, 0f, 1),
				new LoopEntityModifier(
						new RotationModifier(time, 0, 360), rotationValue)));
	}
	
	public void hand_move_nodle_veg_cutting_screen(Sprite spr)
	{
		// Loops 20 px left and 20 px down and back, 0.4 s each way, anchored at the position at
		// call time.
		spr.registerEntityModifier(new LoopEntityModifier
				(new SequenceEntityModifier
					(new MoveModifier(0.4f, spr.getX() , spr.getX()-20, spr.getY(), spr.getY()+20 ) ,
					 new MoveModifier(0.4f, spr.getX()-20 , spr.getX(), spr.getY()+20 ,  spr.getY() ) )));
	}
	/**
	 * Makes rotationValue full clockwise turns, each taking time seconds.
	 */
	public void rotation_clockwise(Sprite spr, int rotationValue, int time)
	{
				spr.registerEntityModifier(new ParallelEntityModifier(
					new LoopEntityModifier(
							new RotationModifier(time, 0, 360), rotationValue)));
	}
	public void rotation_anti_clockwise(Sprite spr, int rotationValue, int time)
	{
				// Turns anticlockwise by rotating from 0 to -360.
				spr.registerEntityModifier(new ParallelEntityModifier(
					new LoopEntityModifier(
							new RotationModifier(time, 0, -360), rotationValue)));
	}
}
