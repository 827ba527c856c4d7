/*
 * Plain holder of three display strings for one records row, all set by the constructor and still
 * publicly writable afterwards.
 */
package app.cricket.common.shared.lib.model;

/**
 * One row of a records list.
 */
public class ScoreRecord {
    public String position;
    public String name;
    public String score;

    public ScoreRecord(String position, String name, String score) {
        this.position = position;
        this.name = name;
        this.score = score;
    }
}
