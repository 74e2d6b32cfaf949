/*
 * Keeps one shared set of fonts and text entities for the clock screen and updates the time
 * display. setMainContext must come first, since load_font takes the texture and font managers,
 * assets and sizes from that screen. load_font must then run before creat_font_for_date_time,
 * which builds each text from those fonts and fills it from the shared Date_Time values. setTime
 * redraws the hour, the minute text and the needle once those texts exist.
 */
package fenviro.needleclock.lock.theme;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.HorizontalAlign;

/**
 * This class keep control of all the fonts used in application
 */
public class AppFont {
	/**
	 * Single shared instance created eagerly; the methods here reach their own fonts through it as
	 * well.
	 */
	public static AppFont INSTANCE = new AppFont();
	ScannerScreen context;
	Text TemperatureText, myTime, AM_PM_text, minutes, alert_SMS_text,
			alert_call_text;
	Font larg_Font, small_font, battery, temp;
	Typeface myTypeface;

	public void setMainContext(ScannerScreen _context) {
		context = _context;
	}

	public static AppFont getInstance() {
		return INSTANCE;
	}

	/**
	 * this creates all the fonts used in application
	 */
	public void load_font() {
		ITexture fontTexture1 = new BitmapTextureAtlas(
				context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITexture fontTexture2 = new BitmapTextureAtlas(
				context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITexture fontTexture3 = new BitmapTextureAtlas(
				context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ITexture fontTexture4 = new BitmapTextureAtlas(
				context.getTextureManager(), 256, 256,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		// All four fonts come from the same asset and differ in size, colour and stroke: three use
		// a stroke width of 1, while temp uses 0 and the largest getSize argument, 14.
		larg_Font = FontFactory
				.createStrokeFromAsset(context.getFontManager(), fontTexture1,
						context.getAssets(), "font/Roboto-Thin.ttf",
						context.getSize("w", 9), true, Color.rgb(255, 173, 70),
						1, Color.rgb(255, 173, 70));
		larg_Font.load();

		battery = FontFactory.createStrokeFromAsset(context.getFontManager(),
				fontTexture3, context.getAssets(), "font/Roboto-Thin.ttf",
				context.getSize("w", 6), true, Color.rgb(255, 173, 70), 1,
				Color.rgb(255, 173, 70));
		battery.load();

		small_font = FontFactory.createStrokeFromAsset(
				context.getFontManager(), fontTexture2, context.getAssets(),
				"font/Roboto-Thin.ttf", context.getSize("w", 8), true,
				Color.WHITE, 1, Color.WHITE);
		small_font.load();

		temp = FontFactory.createStrokeFromAsset(context.getFontManager(),
				fontTexture4, context.getAssets(), "font/Roboto-Thin.ttf",
				context.getSize("w", 14), true, Color.rgb(255, 173, 70), 0,
				Color.rgb(255, 173, 70));
		temp.load();
	}

	/**
	 * this creates different text entity which show different values in clock
	 * screen
	 * 
	 * @param scene the scene the text entities are attached to
	 * @param vbom the vertex buffer object manager for the text entities
	 */
	public void creat_font_for_date_time(Scene scene,
			VertexBufferObjectManager vbom) {
		// In AndEngine the starting string fixes how many characters a Text can hold, so a later
		// setText must not be longer; this one allows 14.
		AM_PM_text = new Text(225, 395, AppFont.getInstance().battery,
				"0123456789%amp", new TextOptions(HorizontalAlign.CENTER), vbom);
		AM_PM_text.setText(Date_Time.getInstance().AM_or_PM);

		myTime = new Text(220, 318, AppFont.getInstance().larg_Font,
				"0123456789amp:", new TextOptions(HorizontalAlign.CENTER), vbom);
		myTime.setText(Date_Time.getInstance().curruntHour);

		minutes = new Text(20, 24, AppFont.getInstance().battery,
				"0123456789", new TextOptions(HorizontalAlign.CENTER), vbom);
		minutes.setText(Date_Time.getInstance().curruntMints);

		final Text myDate = new Text(-20, 400, AppFont.getInstance().small_font,
				"0123456789satunmoewdhfri./", new TextOptions(
						HorizontalAlign.CENTER), vbom);
		scene.attachChild(myDate);
		myDate.setText(Date_Time.getInstance().curruntDate);

		final Text day = new Text(400, 425, AppFont.getInstance().small_font,
				"0123456789satunmoewdhfri./", new TextOptions(
						HorizontalAlign.CENTER), vbom);
		scene.attachChild(day);
		// dayOfWeek must be a valid index into dayArr.
		day.setText(Date_Time.getInstance().dayArr[Date_Time.getInstance().dayOfWeek]);

		TemperatureText = new Text(320, 600, AppFont.getInstance().temp,
				"0123456789.C", new TextOptions(HorizontalAlign.CENTER), vbom);
		scene.attachChild(TemperatureText);
		// Starts as a single space, so no temperature is shown yet.
		TemperatureText.setText(" ");

		// The 17-character starting string leaves room for up to nine digits in front of " New
		// Sms", which takes 8; "0 New Sms" uses 9.
		alert_SMS_text = new Text(105, 565, AppFont.getInstance().battery,
				"0123456789New Sms", new TextOptions(HorizontalAlign.CENTER),
				vbom);
		scene.attachChild(alert_SMS_text);
		alert_SMS_text.setText("0 New Sms");

		alert_call_text = new Text(105, 650, AppFont.getInstance().battery,
				"0123456789New Call", new TextOptions(HorizontalAlign.CENTER),
				vbom);
		scene.attachChild(alert_call_text);
		alert_call_text.setText("0 New Call");

		// All seven texts get z-index 2, and sortChildren reorders the scene by it, so they draw
		// after children with a lower index.
		alert_call_text.setZIndex(2);
		alert_SMS_text.setZIndex(2);
		TemperatureText.setZIndex(2);
		myDate.setZIndex(2);
		myTime.setZIndex(2);
		AM_PM_text.setZIndex(2);
		day.setZIndex(2);
		scene.sortChildren();

	}

	/**
	 * update clock time
	 */
	public void setTime() {
		// Does nothing until creat_font_for_date_time has built myTime.
		if (myTime != null) {
			/** to get and set updated time */
			Log.e("", "my time");
			// The hour, minute and needle values below are read after getTimeUpdated has run.
			Date_Time.getInstance().getTimeUpdated();
			myTime.setText(Date_Time.getInstance().curruntHour);
			// Six degrees per minute turns the needle through 360 degrees in 60 minutes. At 15
			// minutes it sits at 90 degrees, and the minute text gets -90, turning the opposite
			// way.
			ScannerScreen.getObj().clock_needle.setRotation(
					(Date_Time.getInstance().minuts) * 6);
			minutes.setText(Date_Time.getInstance().curruntMints);
			AppFont.getInstance().minutes
					.setRotation((-(Date_Time.getInstance().minuts)) * 6);
		}
	}
}
