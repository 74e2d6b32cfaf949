/*
 * Draws and checks a 3×3 unlock pattern on a render surface, sizing every cell as a percentage of
 * the screen captured by checkSize. Touch callbacks pass points to touched_function, which finds
 * the cell under the finger and records its digit 0–8 once in patternEntered. It also starts a
 * Line at that cell's centre, taken from drawingLine, which onDraw rebuilds, so a touch before the
 * first draw finds it null. On touchUp the digits are joined and compared with the stored
 * "password" preference. A match starts the service and finishes the activity; a mismatch shows a
 * toast and, after a second, clears the hit flags.
 */
package fenviro.needleclock.lock.theme;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;

import org.andengine.opengl.view.RenderSurfaceView;

public class CanvasClass extends RenderSurfaceView implements touch {

	RenderSurfaceView surface;
	Paint paint2 = new Paint();
	ArrayList<Line> lines = new ArrayList<Line>();
	Paint paint = new Paint();
	/**
	 * Slots 1 to 9 mark cells already taken in this attempt, so a cell cannot be entered twice
	 * until wrongPattern clears them.
	 */
	boolean[] hit = new boolean[10];
	static boolean up = false;
	static boolean clicked = false;
	static int correct = 0;
	StringBuilder patternEnteredString = new StringBuilder();
	/**
	 * Static, so it is shared by all instances; the constructor replaces it with a new empty list.
	 */
	static ArrayList<Integer> patternEntered;
	ScannerScreen activity;
	int[][] btnPos;

	Bitmap[] mBitmap;

	int startXPos, startYPos;
	int[][] drawingLine;
	static int screenWidth;
	static int screenHeight;
	String password;
	int[][] PosArray;
	private Bitmap bgBitMap;
	
	public CanvasClass(ScannerScreen cx, AttributeSet attrs) {
		super(cx, attrs);
		this.activity = cx;
		setBackgroundResource(R.drawable.xmlbg);
		paint2.setAntiAlias(true);
		paint2.setStrokeWidth(50f);
		paint2.setColor(Color.RED);
		paint2.setStyle(Paint.Style.STROKE);

		paint.setAntiAlias(true);
		paint.setStrokeWidth(15f);
		paint.setStyle(Paint.Style.STROKE);
		paint.setARGB(150, 255, 255, 255);

		patternEntered = new ArrayList<Integer>();
		// Must run before any getSize call below, because getSize scales by the static screen
		// sizes it stores, which start at 0.
		checkSize();
		
		// Only rows 0–2 are read by touched_function: their first two entries give the x band of a
		// column and their last two the y band of a row. For example, on a 1080‑pixel‑wide screen
		// column 0 spans 129 to 259.
		PosArray = new int[][] {
				{ getSize("w", 12),getSize("w", 24),
						getSize("h", 26.5f),getSize("h", 34.5f) },
				{ getSize("w", 44),getSize("w", 56),
						getSize("h", 45),getSize("h", 53)},
				{ getSize("w", 75),getSize("w", 87),
						getSize("h", 64),getSize("h", 72)},
				{ 500, 600, 250, 350 },
				{ 100, 200, 550, 650 },
				{ 300, 400, 550, 650 },
				{ 500, 600, 550, 650},
				{ 100, 200, 850, 950 },
				{ 300, 400, 850, 950 },
				{ 500, 600, 850, 950 }
		};
		
		postDelayed(new Runnable() {
            public void run() {
    			setBackgroundResource(R.drawable.barcopy);
            }
        }, 1500);
		
		// Falls back to "012", the pattern top‑left, top‑middle, top‑right, when no password is
		// stored.
		password = PreferenceManager.getDefaultSharedPreferences(cx).getString("password","012");
		
		// Fixed size in pixels, independent of the percentage sizing used for the cells.
		setLayoutParams(new FrameLayout.LayoutParams(480, 480));

		// Four boxes in one band from 81% to 86% of the height, at roughly 8, 31, 55 and 80%
		// across.
		btnPos = new int[][] {
				{ getSize("w", 8), getSize("w", 19), getSize("h", 81),
						getSize("h", 86) },
				{ getSize("w", 31), getSize("w", 42), getSize("h", 81),
						getSize("h", 86) },
				{ getSize("w", 55), getSize("w", 67), getSize("h", 81),
						getSize("h", 86) },
				{ getSize("w", 80), getSize("w", 91), getSize("h", 81),
						getSize("h", 86) } };

		
	}
	
	public void checkSize(){
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		Log.e("", "w="+screenWidth);
		Log.e("", "h="+screenHeight);
	}
	
	/**
	 * Any kind other than "w" scales by height. Worked example: getSize("h", 30.5f) on a 1920‑high
	 * screen is 30.5 / 100 × 1920 = 585.6, truncated to 585.
	 */
	public int getSize(String kind, float point){
		
		float x;
		
		if (kind.equals("w")){
			x = point / 100 * screenWidth;
		}else{
			x =  point / 100 * screenHeight;
		}
		
		return (int) x;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Entries 1 to 9 are the cell centres, matching the hit indices: columns at 18, 50 and 81%
		// of the width, rows at 30.5, 49 and 68% of the height. Entry 0 is a fixed point.
		drawingLine = new int[][] { 
				{ 100,
					100 },
				{ getSize("w",18),
					getSize("h", 30.5f) },
				{ getSize("w",50),
					getSize("h", 30.5f) },
				{ 
						getSize("w", 81), 
						getSize("h", 30.5f) },
				{
						getSize("w", 18),
						getSize("h", 49) },
				{ 	 getSize("w", 50),
					getSize("h", 49) },
				{ 
						getSize("w", 81), 
						getSize("h", 49) },
				{  getSize("w", 18),
					getSize("h", 68) },
				{ getSize("w", 50),
					getSize("h", 68) },
				{ 
						getSize("w", 81), 
						getSize("h", 68) } };

		for (Line l : lines) {
			canvas.drawLine(l.startX, l.startY, l.stopX, l.stopY, paint);
		}

		// Requesting another frame from inside onDraw keeps redrawing continuously, so drawingLine
		// is recomputed on every pass.
		invalidate();

	}

	public void show_ftball(Canvas c) {
	}

	/**
	 * Appends digits in the order they were entered; touchUp empties the builder afterwards, so
	 * each check starts from nothing.
	 */
	public void matching() {

		for (int i = 0; i < patternEntered.size(); i++) {
			patternEnteredString.append(patternEntered.get(i));
		}
		
	}

	public void touchDown(float x, float y) {

		// touchUp sets the line alpha to 0, so a new touch restores it to visible.
		paint.setARGB(150, 255, 255, 255);
		touched_function("down", x, y);
		invalidate();

	}
	
	public void unlocked(){
		
		activity.startService(new Intent(activity,service.class));
		activity.finish();
		
	}

	public void touchUp(float x, float y) {
		// A release with no lines, meaning no cell was ever hit, is ignored and the stored state
		// is left as it is.
		if (lines.size() > 0) {
			paint.setARGB(0, 255, 255, 255);
			// Collapsing each line to its end point hides it; lines is emptied once the pattern is
			// checked, so the next attempt starts with none.
			for (Line l : lines) {
				l.startX = l.stopX;
				l.startY = l.stopY;
			}

			// Pins the trailing rubber‑band line to the centre of the last cell hit rather than to
			// where the finger lifted.
			Line current = lines.get(lines.size() - 1);
			current.stopX = startXPos;
			current.stopY = startYPos;

			matching();

			if (patternEnteredString.toString().equals(password)) {
				Log.e("","correct");
				// Static result flag: 2 after a match, 1 after a mismatch.
				correct = 2;
				animation_balls(patternEnteredString.toString());
				unlocked();
				
			} else {
				correct = 1;
				Log.e("","wrong");
				Toast.makeText(getContext(), "Wrong Password Please Try Again",
						Toast.LENGTH_SHORT).show();
				wrongPattern();
			}
			
			patternEnteredString.setLength(0);
			patternEnteredString.delete(0, patternEnteredString.length());
			patternEntered.clear();
			lines.clear();
	}
}

	public void touchMove(float x, float y) {

		// Moves are handled only inside the band from 11–90% of the width and 24–78% of the
		// height; outside it the current line stops following the finger.
		if (x >= getSize("w",11) && x<=getSize("w",90) && y >= getSize("h",24) && y<=getSize("h", 78) ) {
			if (lines.size() > 0) {
				paint.setARGB(150, 255, 255, 255);
				Line current = lines.get(lines.size() - 1);
				current.stopX = x;
				current.stopY = y;

				touched_function("move", x, y);
				invalidate();
			}

		}
	}

	/**
	 * The branches are tried in order, and at most one cell is recorded per call. Each branch
	 * tests x against a column band and y against a row band of PosArray, checks that hit[n] is
	 * not set, and records digit n‑1. For a move, it first closes the previous line at the new
	 * cell's centre. It then starts a zero‑length Line there, which later moves stretch.
	 */
	public void touched_function(String event, float x, float y) {

		if (x > PosArray[0][0] && x < PosArray[0][1] && y > PosArray[0][2]
				&& y < PosArray[0][3] && hit[1] != true) {
			Log.e("hit","hit1");
			activity.show_circle_on_pattern(0);
			patternEntered.add(0);
			// On "down" there is no earlier line to close, so only a new line is started.
			if (event == "move" && lines.size() > 0) {// 1
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[1][0];
				current.stopY = drawingLine[1][1];
			}
			startXPos = drawingLine[1][0];
			startYPos = drawingLine[1][1];
			hit[1] = true;
			lines.add(new Line(drawingLine[1][0],drawingLine[1][1]));
		} else if (x > PosArray[1][0] && x < PosArray[1][1]
				&& y > PosArray[0][2] && y < PosArray[0][3] && hit[2] != true) {
			Log.e("hit","hit2");
			activity.show_circle_on_pattern(1);
			patternEntered.add(1);
			if (event == "move" && lines.size() > 0) { // 2
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[2][0];
				current.stopY = drawingLine[2][1];
			}
			hit[2] = true;
			startXPos = drawingLine[2][0];
			startYPos = drawingLine[2][1];
			lines.add(new Line(drawingLine[2][0],drawingLine[2][1]));

		} else if (x > PosArray[2][0] && x < PosArray[2][1]
				&& y > PosArray[0][2] && y < PosArray[0][3] && hit[3] != true) {
			Log.e("hit","hit3");
			activity.show_circle_on_pattern(2);
			patternEntered.add(2);
			if (event == "move" && lines.size() > 0) { // 3
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[3][0];
				current.stopY = drawingLine[3][1];

			}
			startXPos = drawingLine[3][0];
			startYPos = drawingLine[3][1];
			lines.add(new Line(drawingLine[3][0],drawingLine[3][1]));
			hit[3] = true;

		} else if (x > PosArray[0][0] && x < PosArray[0][1]
				&& y > PosArray[1][2] && y < PosArray[1][3] && hit[4] != true) {
			Log.e("hit","hit4");
			activity.show_circle_on_pattern(3);
			patternEntered.add(3);
			if (event == "move" && lines.size() > 0) { // 4
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[4][0];
				current.stopY = drawingLine[4][1];

			}
			startXPos = drawingLine[4][0];
			startYPos = drawingLine[4][1];
			lines.add(new Line(drawingLine[4][0],drawingLine[4][1]));

			hit[4] = true;

		} else if (x > PosArray[1][0] && x < PosArray[1][1]
				&& y > PosArray[1][2] && y < PosArray[1][3] && hit[5] != true) {
			Log.e("hit","hit5");
			activity.show_circle_on_pattern(4);
			patternEntered.add(4);
			if (event == "move" && lines.size() > 0) { // 5
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[5][0];
				current.stopY = drawingLine[5][1];

			}
			startXPos = drawingLine[5][0];
			startYPos = drawingLine[5][1];
			hit[5] = true;
			lines.add(new Line(drawingLine[5][0],drawingLine[5][1]));

		} else if (x > PosArray[2][0] && x < PosArray[2][1]
				&& y > PosArray[1][2] && y < PosArray[1][3] && hit[6] != true) {
			Log.e("hit","hit6");
			activity.show_circle_on_pattern(5);
			patternEntered.add(5);
			if (event == "move" && lines.size() > 0) { // 6
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[6][0];
				current.stopY = drawingLine[6][1];

			}
			hit[6] = true;
			startXPos = drawingLine[6][0];
			startYPos = drawingLine[6][1];
			lines.add(new Line(drawingLine[6][0],drawingLine[6][1]));

		} else if (x > PosArray[0][0] && x < PosArray[0][1]
				&& y > PosArray[2][2] && y < PosArray[2][3] && hit[7] != true) {
			Log.e("hit","hit7");
			activity.show_circle_on_pattern(6);
			patternEntered.add(6);
			if (event == "move" && lines.size() > 0) { // 7
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[7][0];
				current.stopY = drawingLine[7][1];

			}
			hit[7] = true;
			startXPos = drawingLine[7][0];
			startYPos = drawingLine[7][1];
			lines.add(new Line(drawingLine[7][0],drawingLine[7][1]));

		} else if (x > PosArray[1][0] && x < PosArray[1][1]
				&& y > PosArray[2][2] && y < PosArray[2][3] && hit[8] != true) {
			Log.e("hit","hit8");
			activity.show_circle_on_pattern(7);
			patternEntered.add(7);
			if (event == "move" && lines.size() > 0) { // 8
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[8][0];
				current.stopY = drawingLine[8][1];
			}
			hit[8] = true;
			startXPos = drawingLine[8][0];
			startYPos = drawingLine[8][1];
			lines.add(new Line(drawingLine[8][0],drawingLine[8][1]));

		} else if (x > PosArray[2][0] && x < PosArray[2][1]
				&& y > PosArray[2][2] && y < PosArray[2][3] && hit[9] != true) {
			Log.e("hit","hit9");
			activity.show_circle_on_pattern(8);
			patternEntered.add(8);
			if (event == "move" && lines.size() > 0) { // 9
				Line current = lines.get(lines.size() - 1);
				current.stopX = drawingLine[9][0];
				current.stopY = drawingLine[9][1];

			}
			hit[9] = true;
			startXPos = drawingLine[9][0];
			startYPos = drawingLine[9][1];
			lines.add(new Line(drawingLine[9][0],drawingLine[9][1]));

		}

		// clicked becomes true as soon as any cell has been hit in this attempt.
		for (int i = 0; i < hit.length; i++) {
			if (hit[i]) {
				clicked = true;
				break;
			}
		}

	}

	// PLAYING ANIMATION ONLY CALLED ON SUCCESS

	public void animation_balls(final String pp) {
	}

	
	/**
	 * The 1000 ms delay leaves the colored circles visible before they are cleared. Until the
	 * runnable runs, the cells from the failed attempt stay blocked in hit.
	 */
	public void wrongPattern() {
		activity.coloredCircle();
		postDelayed(new Runnable() {
		    public void run() {
		    	activity.clear_circle();
		    	// Collapses any lines present when the delay ends, so none are drawn.
		    	for (Line l : lines) {
					l.startX = l.stopX;
					l.startY = l.stopY;
				}
				for (int i = 0; i < hit.length; i++)
					hit[i] = false;
		    }
		}, 1000);
	}
	
	/**
	 * Mutable segment: touch handling moves its stop point as the finger travels, and touchUp
	 * collapses its start onto its stop to hide it.
	 */
	class Line {
		float startX;
		float startY;
		float stopX;
		float stopY;

		public Line(float startX, float startY, float stopX, float stopY) {
			this.startX = startX;
			this.startY = startY;
			this.stopX = stopX;
			this.stopY = stopY;
		}

		/**
		 * A line starting and ending at one point, drawn as nothing until its stop point is moved.
		 */
		public Line(float startX, float startY) {
			this(startX, startY, startX, startY);
		}
	}
}
