/**
 * One entry of the high-score store: a player's name and score.
 */
public class ScoreEntry {

	public String name;
	public int score;

}
