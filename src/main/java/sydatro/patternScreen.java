package sydatro;

/**
  * IDs of the pattern screen's skin elements
  */
public interface patternScreen {
	/**
	 * Values restart at 0 and clash with mainLock IDs; interpret them per screen.
	 */
	int BG_ID = 0;
	int CIRCLE_ID = 1;
	int HOME_ID = 2;
	int STUD_ID = 3;
}
