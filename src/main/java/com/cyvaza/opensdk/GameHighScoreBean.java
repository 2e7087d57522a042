/*
 * Immutable pair of longs, both fixed at construction: the score first, then the ranking.
 */
package com.cyvaza.opensdk;

/**
 * 传给游戏的最高分与排名
 */
public class GameHighScoreBean {
    public final long highScore;
    public final long ranking;

    public GameHighScoreBean(long highScore, long ranking) {
        this.highScore = highScore;
        this.ranking = ranking;
    }
}
