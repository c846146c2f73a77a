package app.level;

import java.util.List;

import m2.b0_2;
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

	private final m2.a_2<TileActor> tiles = new m2.a_2<>();
	private final b0_2<TileActor> pool = new b0_2<TileActor>() {
		@Override
		protected TileActor newObject() {
			return new TileActor();
		}
	};

	public Board(GameContext game) {
		this.game = game;
	}

	/** Replaces the tiles with one a cell, each size wide and high. */
	public void fill(List<LevelInfo> cells, float size, q1.b_2 color, q1.b_2 tint, Assets assets) {
		clear();
		int rows = 0, columns = 0;
		for (LevelInfo cell : cells) {
			rows = Math.max(rows, cell.getRow() + 1);
			columns = Math.max(columns, cell.getColumn() + 1);
		}
		f1(columns * size, rows * size);

		for (LevelInfo cell : cells) {
			TileActor tile = pool.f();
			tile.k1(cell.getColumn() * size);
			tile.l1((rows - 1 - cell.getRow()) * size);
			p1(tile);
			tile.setup(size, cell, color, tint, assets, this);
			tiles.g(tile);
		}
	}

	/** Sends every tile back to the pool, which resets it. */
	public void clear() {
		for (int i = 0; i < tiles.o; i++) {
			tiles.get(i).K0();
			pool.c(tiles.get(i));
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
