// 菜谱
public final class Recipe {
	public String name;   // 菜名
	public int index;     // 菜谱编号
	public int[] values;  // 5 项数值
	public int score;     // 评分

	// 构造函数：名称, 索引, 5 项数值, 评分
	public Recipe(String n, int idx, int v0, int v1, int v2, int v3, int v4, int s) {
		name = n;
		index = idx;
		// Always exactly 5 entries, filled from v0 to v4 in order.
		values = new int[5];
		values[0] = v0;
		values[1] = v1;
		values[2] = v2;
		values[3] = v3;
		values[4] = v4;
		score = s;
	}
}
