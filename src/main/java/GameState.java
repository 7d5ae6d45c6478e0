/**
 * Progress of one save slot, as SaveStore writes and reads it; a new one is all zeros.
 */
public final class GameState {
	public int level;
	public int stage;
	public int hp;
	public int mp;
	public int exp;
	public int money;
	public int fame;
	public int[] ingredientStock = new int[4];
	public int[] dishMastery = new int[49];
	public int[] itemCounts = new int[21];
	public int[] comboUnlocks = new int[18];
	public int[] achievements = new int[10];
}
