package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Vector;

/**
 * 拓扑排序工具类
 * <p>基于Kahn算法实现拓扑排序</p>
 */
public class TopologicalSorter {

    // 顶点数量
    public int n;

    // 邻接表：adjTable[x]存储顶点x指向的顶点列表
    public List<Integer>[] adjTable;

    /**
     * 构造函数
     * @param n 顶点数量
     */
    @SuppressWarnings("unchecked")
    public TopologicalSorter(int n) {
        this.n = n;
        adjTable = new ArrayList[n];
        for (int i = 0; i < n; i++) {
            adjTable[i] = new ArrayList<>();
        }
    }

    /**
     * 添加有向边
     * <p>表示顶点x在顶点y之前</p>
     * @param x 起始顶点（0 <= x < n）
     * @param y 目标顶点（0 <= y < n）
     */
    public void addEdge(int x, int y) {
        adjTable[x].add(y);
    }

    /**
     * 执行拓扑排序
     * @return 拓扑排序结果
     * @throws IllegalStateException 存在环时抛出
     */
    public Vector<Integer> sort() {
        int cnt = 0;  // 计数器，记录已完成排序的顶点数量
        int[] inDegree = new int[n];

        // 统计每个顶点的入度
        for (int i = 0; i < n; i++) {
            for (int j : adjTable[i]) {
                inDegree[j]++;
            }
        }

        // 将所有入度为0的点加入队列
        Queue<Integer> q = new LinkedList<>();
        for (int i = 0; i < n; i++) {
            if (inDegree[i] == 0) {
                q.add(i);
            }
        }

        Vector<Integer> ret = new Vector<>();
        while (!q.isEmpty()) {
            int x = q.poll();
            ret.add(x);

            // 删除顶点的所有出边
            for (int y : adjTable[x]) {
                inDegree[y]--;
                if (inDegree[y] == 0) {
                    q.add(y);
                }
            }
            cnt++;
        }

        if (cnt != n) {
            throw new IllegalStateException("Exists a cycle in the graph");
        }

        return ret;
    }
}
