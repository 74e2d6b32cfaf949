/*
 * Draws a 3x3 pattern-entry grid and records the dots a finger passes over, so a new pattern can
 * be set in two passes. Touch events arrive through touchDown, touchMove and touchUp.
 * touched_function hit-tests each point, draws the dot into an offscreen bitmap, appends its digit
 * (0 to 8) to patternEntered and opens a new Line there, while onDraw paints the lines and that
 * bitmap. touchUp turns the digits into patternEnteredString and stops taking touches. save then
 * either stores the string and asks for it again, or compares it with the stored one, using the
 * "reenter" preference to tell the two passes apart.
 */
package fenviro.needleclock.lock.theme;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.andengine.opengl.view.RenderSurfaceView;

public class CanvasForResetPassword extends View implements  touch {

    private Bitmap balls;
    Paint paint2 = new Paint();
    Bitmap[] mBitmap;
    static boolean up = false;
    Canvas can;
    ArrayList<Line> lines = new ArrayList<Line>();
    Bitmap backingBitmap;
    Paint paint = new Paint();
    int startXPos;
    int startYPos;
    /**
     * Flags indexed by dot number 1 to 9, set when a dot joins the pattern; touched_function skips
     * a dot whose flag is set, so each dot counts at most once.
     */
    boolean hit[] = new boolean[10];
    int[] xPos;
    int[] yPos;
    /**
     * Static, so every instance shares one list; each constructor replaces it with a new empty
     * list, which drops the digits of an earlier instance.
     */
    static  ArrayList<Integer> patternEntered ;
    SetPassword activity;
    StringBuilder patternEnteredString = new StringBuilder();
    String password = "012";
    /**
     * Dot centres in pixels, indexed 1 to 9 row by row and rebuilt on each onDraw;
     * touched_function reads them, so at least one draw must happen before the first touch.
     */
    int[][] drawingLine ;
    int xPosSaveBtn;
    int yPosSaveBtn;

    int xPosSaveBtnEnd;
    int yPosSaveBtnEnd;

    int xPosClearBtn;
    int yPosClearBtn;

    int xPosClearBtnEnd;
    int yPosClearBtnEnd;
    /**
     * Hit boxes as {left, right, top, bottom}; the dot in column c and row r is hit when x lies
     * strictly between PosArray[c][0] and PosArray[c][1] and y lies strictly between
     * PosArray[r][2] and PosArray[r][3].
     */
    int[][] PosArray ;
    boolean save_pressed = false;
    static  int correct = 0;
    SharedPreferences preferences  ;
    SharedPreferences.Editor prefEditor;
    static int firstTime;
    /**
     * Static, so a false value left by touchUp would carry into the next instance; save and reset
     * set it back to true before restarting.
     */
    static boolean touchReg = true;
    static int screenWidth;
    static   int screenHeight;
    /**
     * True while the first pass of a new pattern is being entered and false while it is being
     * confirmed; loaded from the "reenter" preference.
     */
    static  boolean reenter;
    RenderSurfaceView surface;


    public CanvasForResetPassword(SetPassword context, AttributeSet attrs) {
        super(context, attrs);
        activity = context;


        setBackgroundResource(R.drawable.xmlbg);
        paint2.setAntiAlias(true);
        paint2.setStrokeWidth(10f);
        paint2.setColor(Color.RED);
        paint2.setStyle(Paint.Style.STROKE);

        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setARGB(255, 255, 255, 255);

patternEntered = new ArrayList<Integer>();

        // Must run before PosArray is built, because getSize scales by screenWidth and
        // screenHeight, which are 0 until they are measured.
        checkSize();

        // With a 1080-pixel-wide screen, the first box spans x from getSize("w", 12) = 129 to
        // getSize("w", 24) = 259.
        PosArray = new int[][]{
                { getSize("w", 12),getSize("w", 24),getSize("h", 26.5f),getSize("h", 34.5f)},//1
                { getSize("w", 44),getSize("w", 56),getSize("h", 45),getSize("h", 53) }, //2
                { getSize("w", 75),getSize("w", 87),getSize("h", 64),getSize("h", 72)}, //3
                { 500,600,250,350}, //4
                { 100,200,550,650}, //5
                { 300,400,550,650}, //6
                { 500,600,550,650}, //7
                { 100,200,850,950}, //8
                { 300,400,850,950}, //9
                { 500,600,850,950}, //10
        };


        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        prefEditor = preferences.edit();
        balls = BitmapFactory.decodeResource(context.getResources(), R.drawable.circle);


        // A missing preference counts as true, so the first visit starts with the first pass.
        if (preferences.getBoolean("reenter", true)){
            reenter = true;

        }
        else{
            reenter = false;
        }



        // Dots drawn by touched_function go into this screen-sized bitmap through can, so they
        // stay drawn across every onDraw.
        backingBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        can = new Canvas(backingBitmap);
    }
    public  void checkSize(){

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }
    /**
     * Converts a percentage of the screen width (for "w") or of the height (for any other value)
     * into pixels, truncating: 30.5 of a 1920-pixel height gives 585.6, returned as 585.
     */
    public int getSize(String dimensation,float size){
        float x;
        if(dimensation.equals("w")){
            x = size/100 * screenWidth;

        }
        else{
            x = size/100 * screenHeight;
        }
        return (int)x;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Entry 0 is a fixed point; entries 1 to 9 are the dot centres at 18, 50 and 81 percent of
        // the width and 30.5, 49 and 68 percent of the height.
        drawingLine  = new int[][]{{100,100},
                {getSize("w",18), getSize("h",30.5f)},
                {getSize("w",50), getSize("h",30.5f)},
                {getSize("w",81), getSize("h",30.5f)},
                {getSize("w",18), getSize("h",49)},
                {getSize("w",50), getSize("h",49)},
                {getSize("w",81), getSize("h",49)},
                {getSize("w",18), getSize("h",68)},
                {getSize("w",50), getSize("h",68)},
                {getSize("w",81), getSize("h",68)}
        };


        // Lines are painted before the bitmap, so the dots are drawn over the line ends.
        for (Line l : lines) {
            canvas.drawLine(l.startX, l.startY, l.stopX, l.stopY,paint);
        }

        // Top-left corners for the circle bitmap, one per column and one per row; these must also
        // exist before touched_function runs.
        xPos = new int[]{getSize("w", 11.8f), getSize("w",43.7f),getSize("w",75.1f)};
        yPos = new int[]{getSize("h", 26.6f),getSize("h",45.4f),getSize("h",64.5f)};



        xPosSaveBtn = getSize("w", 12);
        yPosSaveBtn = getSize("h", 81);

        xPosSaveBtnEnd = getSize("w", 39);
        yPosSaveBtnEnd = getSize("h", 87);

        xPosClearBtn= getSize("w", 58);
        yPosClearBtn = getSize("h", 81);

        xPosClearBtnEnd = getSize("w", 85);
        yPosClearBtnEnd = getSize("h", 87);




        canvas.drawBitmap(backingBitmap, 0, 0, paint);

        // Invalidating from inside onDraw schedules the next draw, so the view repaints
        // continuously and follows the lines as they move.
        invalidate();
    }

    /**
     * Appends each entered digit to patternEnteredString, so dots 0, 4 and 8 give "048"; it adds
     * to what is already there, and touchUp calls it once before touchReg turns false.
     */
    public void  matching(){
        for (int i =0;i<patternEntered.size();i++) {
            patternEnteredString.append(patternEntered.get(i));
        }
    }




    /**
     * A mutable segment whose end follows the finger during a drag and is snapped to a dot centre
     * when a dot is hit.
     */
    class Line {
        float startX, startY, stopX, stopY;

        public Line(float startX2, float startY2, float stopX2, float stopY2) {
            startX = startX2;
            startY = startY2;
            stopX = stopX2;
            stopY = stopY2;
        }

        /**
         * A zero-length line at one point, used to start a segment at a newly hit dot.
         */
        public Line(float startX2, float startY2) {
            this(startX2, startY2, startX2, startY2);
        }
    }

    @Override
    public void touchDown(float x, float y) {
        // A down event only hit-tests; if it lands on a dot, it opens the first line there.
        touched_function("down",x,y);
    }

    @Override
    public void touchUp(float x, float y) {
        // save_pressed stays true once save or reset has run, so any later up event is ignored.
        if(!save_pressed &&  touchReg) {
            if (lines.size() > 0) {
                Line current = lines.get(lines.size() - 1);
                // Pulls the trailing segment, which has been following the finger, back to the
                // last dot centre so that it collapses to zero length.
                current.stopX = startXPos;
                current.stopY = startYPos;
                matching();
                activity.unreg_touch();
                // With touchReg false, touchMove and touched_function ignore every further event
                // until save or reset runs.
                touchReg = false;

            }
        }

    }

    @Override
    public void touchMove(float x, float y) {

        if( touchReg) {
            // Nothing happens until a line exists, so a pattern can only start with a down event
            // on a dot.
            if (lines.size() > 0) {
                Line current = lines.get(lines.size() - 1);
                current.stopX = x;
                current.stopY = y;
                touched_function("move", x, y);
                invalidate();
            }
        }
    }



    public void touched_function(String from,float x,float y){

        if( touchReg) {

            // All nine branches follow one scheme: the dot in column c and row r (each 0 to 2)
            // adds digit 3r + c, draws the circle at xPos[c], yPos[r] and uses centre
            // drawingLine[3r + c + 1]. For example, the middle dot adds 4 and uses drawingLine[5].
            // Only the first matching, unhit dot is taken per call.
            if (x > PosArray[0][0] && x < PosArray[0][1] && y > PosArray[0][2] && y < PosArray[0][3] && !hit[1]) {
                Log.e("hit", "hit1");
                can.drawBitmap(balls, xPos[0], yPos[0], null);

                patternEntered.add(0);

                // On a move, the segment being dragged ends exactly at this dot's centre, joining
                // it to the previous dot.
                if (from == "move" && lines.size() > 0) {

                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[1][0];
                    current.stopY = drawingLine[1][1];
                }

                // Remembers this dot's centre for touchUp.
                startXPos = drawingLine[1][0];
                startYPos = drawingLine[1][1];
                hit[1] = true;
                lines.add(new Line(drawingLine[1][0], drawingLine[1][1]) );
            }
            else if (x > PosArray[1][0] && x < PosArray[1][1] && y > PosArray[0][2] && y < PosArray[0][3] && !hit[2]) {
                Log.e("hit", "hit2");
                can.drawBitmap(balls, xPos[1], yPos[0], null);
                patternEntered.add(1);
                if (from == "move" && lines.size() > 0) {
                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[2][0];
                    current.stopY = drawingLine[2][1];
                }

                hit[2] = true;
                startXPos = drawingLine[2][0];
                startYPos = drawingLine[2][1];
                lines.add(new Line(drawingLine[2][0], drawingLine[2][1]) );
            }


            else if (x > PosArray[2][0] && x < PosArray[2][1] && y > PosArray[0][2] && y < PosArray[0][3] && !hit[3]) {
                Log.e("hit", "hit3");
                can.drawBitmap(balls, xPos[2], yPos[0], null);
                patternEntered.add(2);
                if (from == "move" && lines.size() > 0) {
                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[3][0];
                    current.stopY = drawingLine[3][1];
                }

                startXPos = drawingLine[3][0];
                startYPos = drawingLine[3][1];


                lines.add(new Line(drawingLine[3][0], drawingLine[3][1]) );

                hit[3] = true;


            }

            else if (x > PosArray[0][0] && x < PosArray[0][1] && y > PosArray[1][2] && y < PosArray[1][3] && !hit[4]) {
                Log.e("hit", "hit4");
                can.drawBitmap(balls, xPos[0], yPos[1], null);
                patternEntered.add(3);
                if (from == "move" && lines.size() > 0) {
                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[4][0];
                    current.stopY = drawingLine[4][1];

                }

                startXPos = drawingLine[4][0];
                startYPos = drawingLine[4][1];

                lines.add(new Line(drawingLine[4][0], drawingLine[4][1]) );
                hit[4] = true;



            }

            else if (x > PosArray[1][0] && x < PosArray[1][1] && y > PosArray[1][2] && y < PosArray[1][3] && !hit[5]) {
                Log.e("hit", "hit5");
                can.drawBitmap(balls, xPos[1], yPos[1], null);
                patternEntered.add(4);
                if (from == "move" && lines.size() > 0) {
                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[5][0];
                    current.stopY = drawingLine[5][1];
                }
                startXPos = drawingLine[5][0];
                startYPos = drawingLine[5][1];

                hit[5] = true;

                lines.add(new Line(drawingLine[5][0], drawingLine[5][1]) );

            }

            else if (x > PosArray[2][0] && x < PosArray[2][1] && y > PosArray[1][2] && y < PosArray[1][3] && !hit[6]) {
                Log.e("hit", "hit6");
                can.drawBitmap(balls, xPos[2], yPos[1], null);
                patternEntered.add(5);
                if (from == "move" && lines.size() > 0) {
                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[6][0];
                    current.stopY = drawingLine[6][1];
                }

                hit[6] = true;
                startXPos = drawingLine[6][0];
                startYPos = drawingLine[6][1];

                lines.add(new Line(drawingLine[6][0], drawingLine[6][1]) );


            }

            else if (x > PosArray[0][0] && x < PosArray[0][1] && y > PosArray[2][2] && y < PosArray[2][3] && !hit[7]) {
                Log.e("hit", "hit7");
                can.drawBitmap(balls, xPos[0], yPos[2], null);
                patternEntered.add(6);
                if (from == "move" && lines.size() > 0) {
                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[7][0];
                    current.stopY = drawingLine[7][1];
                }

                hit[7] = true;
                startXPos = drawingLine[7][0];
                startYPos = drawingLine[7][1];

                lines.add(new Line(drawingLine[7][0], drawingLine[7][1]) );


            }
            else if (x > PosArray[1][0] && x < PosArray[1][1] && y > PosArray[2][2] && y < PosArray[2][3] && !hit[8]) {
                Log.e("hit", "hit8");
                can.drawBitmap(balls, xPos[1], yPos[2], null);
                patternEntered.add(7);
                if (from == "move" && lines.size() > 0) {
                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[8][0];
                    current.stopY = drawingLine[8][1];
                }

                hit[8] = true;
                startXPos = drawingLine[8][0];
                startYPos = drawingLine[8][1];

                lines.add(new Line(drawingLine[8][0], drawingLine[8][1]) );


            }
            else if (x > PosArray[2][0] && x < PosArray[2][1] && y > PosArray[2][2] && y < PosArray[2][3] && !hit[9]) {
                Log.e("hit", "hit9");
                can.drawBitmap(balls, xPos[2], yPos[2], null);
                patternEntered.add(8);
                if (from == "move" && lines.size() > 0) {
                    Line current = lines.get(lines.size() - 1);
                    current.stopX = drawingLine[9][0];
                    current.stopY = drawingLine[9][1];
                }
                startXPos = drawingLine[9][0];
                startYPos = drawingLine[9][1];
                lines.add(new Line(drawingLine[9][0], drawingLine[9][1]) );

                hit[9] = true;

            }
        }
    }


    public void eraser(){
    }

    /**
     * commit writes the password synchronously, so it is stored before the activity restarts.
     */
    public void  save_Pattern(String pass){
        prefEditor.putString("password",pass);
        prefEditor.commit();
    }

    /**
     * Returns to the first pass: touch handling is re-enabled, "reenter" is set to true and the
     * activity restarts.
     */
    public void reset(){
        touchReg = true;
        save_pressed = true;
        prefEditor.putBoolean("reenter", true).commit();
        activity.restart();
    }

    /**
     * A two-pass save driven by reenter: the first pass stores the pattern and asks for it again,
     * and the second checks the new entry against what was stored.
     */
    public void save(){
        save_pressed = true;
        touchReg = true;

        if(reenter){
            save_Pattern(patternEnteredString.toString());

            Toast.makeText(getContext(), "please re-enter the pattern", Toast.LENGTH_SHORT).show();

            prefEditor.putBoolean("reenter", false).commit();
            activity.restart();

        }
        else{
            // If no password is stored, the entry is compared with "123".
            if (preferences.getString("password", "123").equals(patternEnteredString.toString())) {
                Toast.makeText(getContext(), "pattern changed", Toast.LENGTH_SHORT).show();
                activity.finish();

            }
            else{
                Toast.makeText(getContext(), "Pattern does not matched ", Toast.LENGTH_SHORT).show();
                // On a mismatch, the flow returns to the first pass.
                prefEditor.putBoolean("reenter", true).commit();
                activity.restart();

            }
        }
    }



}
