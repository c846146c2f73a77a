package app.level;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import java.util.List;

import q9.Assets;
import r9.LevelInfo;
import u9.GameContext;

/**
 * The level's board: one tile a cell, laid out by row and column with the first row on top. Tiles
 * come from a pool and go back to it when the board is cleared.
 */
public class Board extends i2.e_2 {

	public GameContext game;
	public Hopper hopper;
	public LevelNode levelNode;
	public CountBadge countBadge;

	private final Array<TileActor> tiles = new Array<>();
	private final Pool<TileActor> pool = new Pool<TileActor>() {
		@Override
		protected TileActor newObject() {
			return new TileActor();
		}
	};

	public Board(GameContext game) {
		this.game = game;
	}

	/** Replaces the tiles with one a cell, each size wide and high. */
	public void fill(List<LevelInfo> cells, float size, Color color, Color tint, Assets assets) {
		clear();
		int rows = 0, columns = 0;
		for (LevelInfo cell : cells) {
			rows = Math.max(rows, cell.getRow() + 1);
			columns = Math.max(columns, cell.getColumn() + 1);
		}
		f1(columns * size, rows * size);

		for (LevelInfo cell : cells) {
			TileActor tile = pool.obtain();
			tile.k1(cell.getColumn() * size);
			tile.l1((rows - 1 - cell.getRow()) * size);
			p1(tile);
			tile.setup(size, cell, color, tint, assets, this);
			tiles.add(tile);
		}
	}

	/** Sends every tile back to the pool, which resets it. */
	public void clear() {
		for (int i = 0; i < tiles.size; i++) {
			tiles.get(i).K0();
			pool.free(tiles.get(i));
		}
		tiles.clear();

		if (hopper != null) {
			hopper.K0();
		}
		hopper = null;
		levelNode = null;
		countBadge = null;
	}
}
