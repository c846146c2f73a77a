package r9;

/**
 * One cell of a level: its row, column, type and letter.
 */
public class LevelInfo {
    private final int row, column;
    private int type;
    private final char value;

    public LevelInfo(int row, int column, int type, char value) {
        this.row = row;
        this.column = column;
        this.type = type;
        this.value = value;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getType() {
        return type;
    }

    public char getValue() {
        return value;
    }

    /** Sets the cell's type; 0 clears it. */
    public void setType(int type) {
        this.type = type;
    }
}
