/*
 * Drives one word-puzzle level. It takes words entered on the letter wheel, matches them against
 * the level's word list, and turns hits, repeats, extra words and misses into board updates,
 * animations, sounds and saved state. Found words and penalties go into a queue whose oldest entry
 * is handled one at a time: each step starts a penalty or combo animation on the screen, which
 * calls processQueue to pop the entry and move on. Items on a word's tiles (gate keys, spinners,
 * countdowns, hint counters) are armed when the word is found and used when the tile is tapped.
 * setGameScreen also loads the current level.
 */
package app.wordgame.board;

import M0.b_2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveByAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import config.Config;
import config.Multipliers;

import data.Reward;
import data.Texts;
import data.Wallet;

import f1.m_2;

import fx.Shaker;

import grid.Board;
import grid.Countdown;
import grid.HintCounter;
import grid.Tile;
import grid.TileFlyer;

import hud.ComboBanner;

import i1.U_2;
import i1.c_2;

import java.util.HashSet;
import java.util.Set;

import model.Direction;
import model.GameState;
import model.Level;
import model.Word;

import o1.e_2;

import overlay.ProgressOverlay;

import pool.Pools;

import screen.GameScreen;

import selection.ComboMeter;
import selection.LetterSelection;

import stats.Stats;

import ui.CoinBar;

import wheel.LetterWheel;
import wheel.WheelLetter;

public class WordBoardController
{
   private Board           board;
   public  GameScreen      gameScreen;
   private LetterSelection letterSelection;
   public  LetterWheel     letterWheel;
   
   /**
    * Entries are added at the front and read from the back, so the oldest found word or penalty is
    * always handled first; it holds both real words and penalty entries.
    */
   private U_2       <Word> wordQueue      = new U_2       <Word> ();
   /**
    * Words counted as found in this level; processQueue compares its size with the level's word
    * count to detect that every word is solved.
    */
   private HashSet   <Word> foundWordSet   = new HashSet   <Word> ();
   /**
    * True while a chain of queue entries is being animated, so a new entry only starts processing
    * when no chain is active.
    */
   private boolean          processingQueue;
   /**
    * Counts first-time extra words found while the board has a countdown; undoExtraWords subtracts
    * this many from the saved extra-word count.
    */
   private int              bombCount;
   /**
    * Keeps showHint from starting a second pulse loop while one is running; it is cleared only by
    * restart.
    */
   private boolean          hintAnimating;
   /**
    * The last remaining unsolved word, whose tiles hintAnim pulses.
    */
   private Word             hintWord;
   /**
    * When true, hintAnim returns at once, which ends the repeating pulse loop at its next round.
    */
   private boolean          forceSwipe;   
   public  Level            level;   
   /**
    * Set once the countdown reaches zero; after that, combo steps skip the screen's combo effect.
    */
   public  boolean          bombExploded;
   
   public int               hintsUsed;
   
   
   
   
   /**
    * Setting forceSwipe first stops any running hint loop before the board is reset and the next
    * level is loaded.
    */
   public void changeLevel()
   {
      forceSwipe = true;
      gameScreen.resetBoard();
      
      restart();
   }
      
   
   
   
   
   /**
    * Clears all per-level state before loading, so nothing from the previous level carries over
    * into the queue, found set, counters or hint loop. The level loaded is whichever index
    * GameState holds at this moment.
    */
   private void restart()
   {
      processingQueue = false;
      gameScreen.hud.comboBar.setValue(0);
      wordQueue.clear();
      bombCount       = 0;
      foundWordSet.clear();   
      bombExploded    = false;   
      hintAnimating   = false;
      
      resetHintsUsed();

      //Run new level:
      int levelIndex = GameState.getLevelIndex();
      
      gameScreen.setLevelIndex(levelIndex);
      
      // The screen receives the index first, then the loaded level to build its view.
      level = GameState.loadLevel (levelIndex);
      
      gameScreen.showLevel(level);
   }




   /**
    * Also starts the level, so the screen must be ready to show a level when this is called.
    */
   public void setGameScreen (GameScreen gameScreen)
   {
      this.gameScreen = gameScreen;
      restart();
   }




   public void setBoard (Board board)
   {
      this.board = board;
   }




   public void setLetterSelection (LetterSelection letterSelection)
   {
      this.letterSelection = letterSelection;
   }




   public void setLetterWheel (LetterWheel letterWheel)
   {
      this.letterWheel = letterWheel;
   }
   
   
   
   
   /**
    * Asks the board whether every cell is solved. If so, it locks all input on the stage, drops
    * any progress overlay and records the level as complete. It runs after each found word and
    * after auto-filled words.
    */
   private void setStateComplete()
   {
      level.complete = board.isComplete (false);
         
      if (level.complete)
      {
         gameScreen.stage.getRoot().setTouchable (Touchable.disabled); //Disable all buttons and the board 
         removeProgressOverlay();  //Remove the progress overlay
         completeLevel();   
      }
   }
   
   
   
   
   /**
    * Records the score for the result view and raises the streak on both the level and GameState.
    * It then saves and flushes progress, including event data; saveProgress also zeros the saved
    * combos.
    */
   private void completeLevel()
   {
      Stats.lastScore = level.getScore();
      
      GameState.setStreak (++level.streak);

      saveProgress (true, true);
   }   
   
   
   
   
   
   /**
    * Marks the word as found once every one of its tiles is in state 2 or 1
    * @param word - the word to check
    * @param tiles - collects the tiles of the solved word
    * @return 1 if the word was solved, else 0
    */
   private int solveIfFilled (Word word, c_2 <Tile> tiles)
   {
      c_2 <Tile> wordTiles = board.getTiles (word);

      int solvedCount = 0;
      
      // Tiles in state 2 or 1 count as filled; any other state leaves the word unsolved.
      for (int i = 0; i < wordTiles.c; i++)
      {
         Tile tile = wordTiles.get(i);
         
         if (tile.data.getState() == 2)
         {
            solvedCount++;
         }
         else if (tile.data.getState() == 1)
         {
            solvedCount++;
         }
      }
      
      // Solved only when every tile qualifies. For example, a four-tile word with states 1,2,1,1
      // passes, while 1,0,1,1 returns 0 and changes nothing.
      if (solvedCount == wordTiles.c)
      {
         word.found = true;
         
         markTilesSolved (word);
         
         foundWordSet.add (word);
         
         GameState.markWordFound (word.id);

         //Store all found tiles:
         for (Tile tile : wordTiles)
         {
            // Collected so the caller can pop them together; a tile shared by two words solved in
            // the same pass is added once for each.
            tiles.c (tile);
         }
         
         return 1;
      }
      
      return 0;
   }
   
   
   
   
   /**
    * Puts each tile of the word in state 1, both on the tile and in GameState's saved cell grid.
    * It flags the tile's word in the same direction as found, which assumes every tile has a word
    * for that direction.
    */
   public void markTilesSolved (Word word)
   {
      for (Tile tile : board.getTiles (word))
      {
         tile.data.setState (1);
         GameState.setCellState (tile.data.getColumn(), tile.data.getRow(), 1);
         
         if (word.direction == Direction.ACROSS)
         {
            tile.data.acrossWord.found = true;
         }
         else
         {
            tile.data.downWord.found = true;
         }
      }
   }
   
   
   
   
   /**
    * Triggered by board tile tap.
    * Uses any booster or pickup on the tile
    * @param tile
    */
   public void onTileTapped (Tile tile)
   {
      // Each check looks at a different tile item, so one tap may trigger several of them.
      useReboiler (tile);
      boostFrozenCountdowns (tile);
      cellPickUp (tile);
      useBombBooster (tile);
      collectCoin (tile);
   }   

   
   
   
   /**
    * True only while time is not up and no overlay is shown; it decides whether input may be
    * locked or re-enabled.
    */
   private boolean useBelowTimesUp()
   {
      if (!GameState.isTimeUp())
      {
         if (gameScreen.overlay == null)
         {
            return true;
         }
      }
      
      return false;
   }   
   
   
   
   /**
    * Only a gate-key tile acts, and only after a found word has opened the gate through
    * applyTileRewards.
    */
   private void useBombBooster (Tile tile)
   {
      if (tile.gateKey)
      {
         if (board.gate.open)
         {
            gameScreen.useBoosterD (tile);
            playSparkle();
         }
      }
   }
   
   
   
   /**
    * Spinner, countdown and hint-counter tiles each hand the tile to their own screen booster,
    * then play the shared sparkle sound.
    */
   private void useReboiler (Tile tile)
   {   
      if (tile.spinner != null) 
      {
         gameScreen.useBoosterF (tile);
         playSparkle();
      }
   }   
   
   
   
   
   private void boostFrozenCountdowns (Tile tile)
   {
      if (tile.countdown != null)
      {
         gameScreen.useBoosterI (tile);
         playSparkle();
      }
   }
   
   
   private void cellPickUp (Tile tile)
   {
      if (tile.hintCounter != null)
      {
         gameScreen.useBoosterH (tile);
         playSparkle();
      }
   }   
   
   

   /**
    * Every booster use plays the same sound at full volume unless muted.
    */
   private void playSparkle()
   {
      if (!Config.muted)
      {
         gameScreen.game.assets.get ("sfx/hit_booster.mp3", b_2.class).q (1f);
      }
   }
   
   
   /**
    * Flies the tile's reward to the coin bar and adds its coins
    */
   private void collectCoin (final Tile tile)
   {
      // A null reward means there is nothing to collect, and the method does nothing further.
      Actor reward = tile.detachReward();
      
      if (reward != null)
      {
         final CoinBar coinBar = gameScreen.hud.coinBar;
         
         // The position is converted into the coin bar's space before reparenting, so the reward
         // keeps its place on screen when moved under the coin bar.
         m_2 pos = reward.localToActorCoordinates (coinBar, new m_2());
         
         reward.remove();
         reward.setPosition (pos.b, pos.c);
         coinBar.addActor (reward);
         
         Actor icon = gameScreen.hud.coinBar.icon;
         
         // The move takes 0.6 s, and the shrink below starts after 0.4 s and lasts 0.2 s, so the
         // reward reaches the icon just as it vanishes.
         MoveToAction moveAction = Actions.moveTo (icon.getX(), icon.getY(), 0.6f, e_2.c);
         
         reward.addAction (new SequenceAction (Actions.delay (0.4f), Actions.scaleTo (0f, 0f, 0.2f)));
         
         RunnableAction collectAction = new RunnableAction();
         
         // Runs when the move ends. It adds 3 coins to both the coin bar display and the wallet,
         // starting from the wallet's balance (for example, 120 becomes 123), then clears the
         // tile's reward.
         collectAction.setRunnable (new Runnable() {@Override public void run()
         {
            coinBar.setIncoming (null);
            
            int coins = Wallet.getCoins();
            
            gameScreen.hud.coinBar.addCoins (coins, 3, null);
            
            Wallet.setCoins (coins + 3);
            
            tile.clearReward();
         }});
         
         reward.addAction (new SequenceAction (moveAction, collectAction));
      }
   }
   
   
   private void collectPickups2 (Word word)
   {
      // Ticks the board countdown down by one for each entered word of two or more letters, unless
      // it is frozen or the level is complete.
      Countdown bomb = board.countdown;
      
      if (bomb != null)
      {
         if (!level.complete)
         {
            if (!bomb.frozen)  //Ticks are not frozen:
            {
               bomb.setValue(bomb.getValue() - 1);
            }
         }
         
         // Reaching zero ends the level: input is locked and, after 0.5 s, the bonus screen is
         // shown if a reward exists and is available, otherwise the result screen.
         if (board.countdown.getValue() == 0)
         {
            gameScreen.stage.getRoot().setTouchable (Touchable.disabled); //Disable all buttons and the board 
            
            gameScreen.stage.getRoot().addAction 
            (
               Actions.sequence
               (
                  Actions.delay (0.5f), Actions.run (new Runnable() {@Override public void run() 
                  {
                     Reward reward = gameScreen.game.reward;
                     
                     if (reward == null)
                     {
                        gameScreen.showResult();
                     }
                     else
                     {
                        if (reward.isAvailable())
                        {
                           gameScreen.showBonusScreen ();
                        }
                        else
                        {
                           gameScreen.showResult();
                        }
                     }
                  }})
               )
            );
            
            bombExploded = true;
         }
      }
   }
   
   
   /**
    * Lowers the board hint counter by one per entered word, never below 1, and not once it is
    * collected or the level is complete. For example, 3 goes to 2, then 1, then stays at 1.
    */
   private void pickUpPngCell2()
   {
      //Count down the hint counter:
      HintCounter png = board.hintCounter;
      
      if ((png.getValue() > 1) && (!level.complete))
      {
         if (!png.collected)
         {
            png.setValue (png.getValue() - 1);
         }
      }
   }
   
   
   /**
    * Starts the hint pulse only when exactly one word is left unsolved and no pulse is already
    * running; clearing forceSwipe lets hintAnim run.
    */
   public Runnable showHint = new Runnable()
   {
      @Override public void run()
      {
         if (hintAnimating) return;
         
         //Find all remaining unsolved words:
         c_2 <Word> unsolvedWords = level.getWordSet().getWords(false);
         
         if (unsolvedWords.c == 1)
         {
            //Show hint:
            forceSwipe  = false;
            hintWord    = unsolvedWords.get(0);
            hintAnimating = true;
            hintAnim();
         }
      }
   };
   
   

   
   
   /**
    * Lets the last tile's action call hintAnim again, which makes the pulse loop repeat.
    */
   private Runnable hintAnimRunnable = new Runnable()
   {
      @Override public void run()
      {
         hintAnim();
      }
   };
   
   

   /**
    * Pulses the hint word's tiles one after another, then starts over
    */
   private void hintAnim()
   {
      // forceSwipe ends the loop; it is set on each found word, on level change and when the level
      // is solved.
      if (forceSwipe) return;

      c_2 <Tile> wordTiles = board.getTiles(hintWord);
      
      for (int i = 0; i < wordTiles.c; i++)
      {
         Tile tile = wordTiles.get(i);
         
         // Clearing first keeps a new round from stacking on actions left from the previous one.
         tile.clearActions();
         
         // Tile i starts after i times 0.12 s, grows to 1.15 over 0.1 s and settles over 0.2 s.
         // For four tiles, the last pulse ends at 0.66 s, followed by a 1 s wait, so a round
         // repeats about every 1.66 s.
         DelayAction   delayAction    = tile.createDelay (i * 0.12f);
         
         ScaleToAction scaleToAction  = tile.createScaleUp (1.15f, 1.15f, 0.1f, null);
         ScaleToAction scaleToAction2 = tile.createScaleDown (1f, 1f, 0.2f, null);
         
         SequenceAction seq = new SequenceAction(); 
         
         seq.addAction (delayAction);
         seq.addAction (scaleToAction);
         seq.addAction (scaleToAction2);
         

         //Last tile in hint anim:
         if (i == wordTiles.c - 1)
         {
            //Wait, then repeat:
            seq.addAction (tile.createWait (1f));
            seq.addAction (tile.createRun (hintAnimRunnable));
         }
         
         
         tile.addAction (seq);
      }
   }
   
   
   
   
   /**
    * Flies the wheel letters to the tiles of the found word
    * @param word
    * @param streak
    */
   private void flyLettersToBoard (Word word, int streak)
   {
      if (!Config.muted)
      {
         gameScreen.game.assets.get ("sfx/success.mp3", b_2.class).q (0.5f);
      }
      
      //Show score gained from word:
      if (level.combo > 0)
      {
         // Adds the combo, times Multipliers.of(combo), times the stage width, so the amount
         // scales with screen size. Nothing is added at combo 0.
         gameScreen.scoreBar.add (level.combo * Multipliers.of (level.combo) * gameScreen.stage.getWidth());
      }
      
      TileList:
      {
      }
      
      c_2 <Tile> tiles = board.getTiles(word); 

      // Crossing words whose other tiles are already filled are solved here too, and their pop is
      // scheduled alongside this word's letters.
      autoSolveCrossingWords (tiles, word);
      
      final float tileWidth = tiles.get (0).getWidth();
      
      // Half the width a letter loses when scaled by Tile.LETTER_SCALE. For example, a 100 px tile
      // with a 0.8 scale gives (100 - 80) * 0.5 = 10 px.
      float glideDistance = (tileWidth - Tile.LETTER_SCALE * tileWidth) * 0.5f;
      
      // Queued before the flyers start; the queue is only worked once the last flyer lands.
      wordQueue.addFirst (word);
      
      for (int j = 0; j < letterWheel.letters.c; j++)
      {
         //Create tile flyer actors:
         final WheelLetter letter = letterWheel.letters.get(j);
         
         final TileFlyer tileFlyer = Pools.TILE_FLYERS.obtain();
         
         // Wheel letter j flies to tile j, so the wheel letters are taken to be in the order of
         // the word's tiles.
         tileFlyer.targetTile = tiles.get(j); 
         
         tileFlyer.setup (String.valueOf (letter.letter), Config.streakColor(streak), letter.getHeight(), gameScreen.game.assets);
         
         final m_2 pt = letter.circle.localToStageCoordinates(letter.getCenter());

         
         // Offsets by the label's x, so the glyph rather than the flyer's edge starts over the
         // wheel letter's centre.
         tileFlyer.setPosition (pt.b - tileFlyer.label.getX(), pt.c);
         
         gameScreen.stage.addActor (tileFlyer);
         
         // Each flyer leaves 0.08 s after the previous one. Only the flyer at the selection's last
         // index gets the callback, which starts the queue if no chain is running.
         tileFlyer.flyToTile (this, j * 0.08f, glideDistance, j == letterSelection.letters.c - 1 ? new Runnable()
         {
            @Override 
            public void run()
            {
               if (!processingQueue)
               {
                  if (wordQueue.e > 0)
                  {
                     processingQueue = true;
                     processNextQueued();
                  }
               }
            }
         }
         : null);
      }
   }
   
   
   /**
    * Used for new extra words. Input is locked here while time is left and no overlay is open;
    * createBonusLanded's runnable re-enables it under the same condition.
    */
   private void flyLettersToBonus()
   {
      if (useBelowTimesUp())
      {
         gameScreen.stage.getRoot().setTouchable (Touchable.disabled); //Disable all buttons and the board 
      }
      
      //Fly the wheel letters to the bonus button:
      for (int j = 0; j < letterWheel.letters.c; j++)
      {
         //Create tile flyer actors:
         final WheelLetter letter     = letterWheel.letters.get(j);
         
         final TileFlyer   tileFlyer  = Pools.TILE_FLYERS.obtain();
         
         tileFlyer.setup (String.valueOf (letter.letter), Config.streakColor (level.streak), letter.getHeight(), gameScreen.game.assets);
         
         final m_2 pt = letter.circle.localToStageCoordinates (letter.getCenter());

         tileFlyer.setPosition (pt.b, pt.c);
         
         gameScreen.stage.addActor (tileFlyer);
         
         // The target x centres a flyer shrunk to 0.2 of its width on the button. For example, a
         // button at x 500, 100 wide, with a 50 px flyer gives 500 + (100 - 10) * 0.5 = 545. The y
         // is the button's middle, flyers leave 0.1 s apart, and the last one is flagged.
         tileFlyer.flyToBonus
         (
            this, j * 0.1f, pt,
            gameScreen.bonusButton.getX() + (gameScreen.bonusButton.getWidth() - tileFlyer.getWidth() * 0.2f) * 0.5f,
            gameScreen.bonusButton.getY() + gameScreen.bonusButton.getHeight() * 0.5f,
            0.2f,
            j == letterWheel.letters.c - 1
         );
      }
   }


   
   
   /**
    * @param goalWord - the word the player entered
    * @return true if it was handled as an extra word, even if it was found already
    */
   public boolean checkExtraWord (String goalWord)
   {
      // Two-letter words are never extra words, so they fall back to the caller's penalty path;
      // one-letter words and words of three or more letters go on.
      if ((goalWord.length() > 1) && (goalWord.length() < 3))
      {
         return false;
      }
      
      //Show message if repeat extra word found:
      if (GameState.isExtraWordFound (goalWord))
      {
         gameScreen.showMessage (Texts.get("not_extra_word"));
         
         if (!Config.muted)
         {
            gameScreen.game.assets.get ("sfx/wrong.mp3", b_2.class).q (1f);
         }
         
         return true;
      }
      
      // The result packs two values: the low byte is read as a count and the next byte as a flag.
      // Only a flag of 1 makes the word an extra word. For example, 0x0101 (count 1) flies the
      // letters to the bonus button, while 0x0102 shakes the button instead.
      int result = GameState.registerExtraWord (goalWord);
      
      int foundCount = result & 0xff;
      
      int foundWordsLengthByEight = (result >> 8) & 0xff;
      
      if (foundWordsLengthByEight == 1)
      {
         if (foundCount == 1)
         {
            GameState.incrementExtraWords();
            flyLettersToBonus();
            
            if (board.countdown != null)
            {
               // Tracked so undoExtraWords can take back extra words found while a countdown was
               // on the board.
               bombCount++;
            }
         }
         else
         {
            //Don't shake if already in use:
            if (gameScreen.bonusButton.busy)
            {
               return true;
            }
            
            gameScreen.bonusButton.busy = true;
            gameScreen.bonusButton.clearActions();
            // bonusShakeComplete clears busy and refreshes the button when the shake ends.
            Shaker.shake (gameScreen.bonusButton, false, gameScreen.bonusButton.getHeight() * 0.5f, bonusShakeComplete);
         }
         
         if (!Config.muted)
         {
            gameScreen.game.assets.get ("sfx/bonus_word.mp3", b_2.class).q (1f);
         }
         
         return true;
      }
      
      return false; //Not extra word
   }
   
   
   
   
   private Runnable bonusShakeComplete = new Runnable()
   {
      @Override public void run()
      {
         gameScreen.bonusButton.busy = false;
         gameScreen.updateBonusButton();
      }
   };
   
   
   
   
   /**
    * Completion step for the oldest queue entry, passed to the screen's penalty and combo
    * animations and to board delays. It pops the entry and counts real words as found. It then
    * either finishes the level, or shows a hint, refreshes the word count and progress, and starts
    * the next entry. Since processNextQueued only peeks, this pop is what advances the queue.
    */
   private Runnable processQueue = new Runnable()
   {
      @Override public void run()
      {
         Word poppedWord = null;
         
         // The queue can be empty when this runs from solveFilledWords, which schedules it without
         // queuing anything.
         if (!wordQueue.isEmpty())   //Could be a penalty entry
         {
            poppedWord = wordQueue.removeLast();
            
            if (!poppedWord.penalty)
            {
               foundWordSet.add (poppedWord);
            }
         }
         
         //Check if word is a solution:
         boolean isSolution = (foundWordSet.size() == level.getWordCount());
         
         // Clearing the flag once the queue drains lets the next found word start a new chain from
         // its flyer callback.
         if (wordQueue.e == 0)
         {
            processingQueue = false;
         }

         // The board and the found count must both agree; a complete board that is not yet a
         // solution keeps processing entries.
         if (level.complete)
         {
            if (isSolution)
            {
               if (board.getPendingTiles().c > 0)
               {
                  board.clearPendingTiles();
               }
               
               // Stops the hint loop and zeros the saved combos before the screen's solved
               // sequence. The return skips hints and further queue work.
               forceSwipe = true;
               
               GameState.setCombo (0);
               GameState.setBonusCombo (0);
               
               gameScreen.onLevelSolved();
               
               removeProgressOverlay();
               playLevelEnd();
               return; //Show result overlay
            }
         }
         
         
         //Show a hint if one word remains:
         showHint.run();
         
         //Update word count:
         gameScreen.updateWordCount();
         
         if (poppedWord != null)
         {
            if (!poppedWord.penalty)
            {
               // Penalties never advance the progress overlay.
               revealProgress();
            }
         }
         
         // Continues the chain; the next entry's animation calls back here in turn.
         if (!wordQueue.isEmpty())
         {
            processNextQueued();
         }
      }
   };
   

   
   protected void playLevelEnd()
   {
      if (!Config.muted)
      {
         gameScreen.game.assets.get ("sfx/level_end.mp3", b_2.class).q (0.6f);
      }
   }
   
   
   /**
    * Only a ProgressOverlay is removed, and overlay state 2 is saved afterwards; other overlays
    * stay open.
    */
   private void removeProgressOverlay()
   {
      if (gameScreen.overlay == null)
      {
         return;
      }
      
      if (gameScreen.overlay instanceof ProgressOverlay)
      {
         //Remove overlay:
         gameScreen.overlay.remove();
         gameScreen.overlay = null;
         
         GameState.setOverlayState (2);
      }
   }


   /**
    * Advances the progress overlay after each real word; it is skipped once the level is complete
    * or when another overlay is showing.
    */
   private void revealProgress()
   {
      if (gameScreen.overlay == null)
      {
         return;
      }
      
      if ((level.complete) || (!(gameScreen.overlay instanceof ProgressOverlay)))
      {
         return;
      }
      
      ((ProgressOverlay) gameScreen.overlay).reveal();
   }
   
   

   /**
    * Mirrors the current selection on the wheel and asks the screen to redraw it.
    */
   public void showSelection (String word)
   {
      letterWheel.setWord(word);
      gameScreen.refreshSelection();
   }
   
   
   public void submitWord (String word)
   {
      checkWord (word);
   }
   
   
   
   
   /**
    * Three outcomes: a level word found before shakes its tiles, a new level word is solved, and
    * anything else goes to the extra-word and penalty path. Progress, board counters and the word
    * count are updated in every case, after the outcome is applied.
    */
   private void checkWord (String goalWord)
   {
      final Word newFoundWord = findWord (goalWord);
      
      if (newFoundWord != null)
      {
         if (newFoundWord.found) 
         {
            shakeFoundWord (newFoundWord);
         }
         else
         {
            setProgressCorrect (true);         
            
            onWordFound (newFoundWord);
         }
      }
      else
      {
         setProgressCorrect (false);
         
         onWordNotFound (goalWord);
      }
      
      updateProgress();
      
      // Single letters do not tick the countdown or hint counter; misses of two or more letters
      // do.
      if (goalWord.length() > 1)
      {
         updateCounters(goalWord, newFoundWord);
      }
      
      gameScreen.updateWordCount();
   }


   /**
    * The flag only matters with a ProgressOverlay; updateProgress reads it right after.
    */
   private void setProgressCorrect (boolean correct)
   {
      //Tell the progress overlay whether the word was correct:
      if (gameScreen.overlay == null)
      {
         return;
      }
      
      if ((gameScreen.overlay instanceof ProgressOverlay == false))
      {
         return;
      }
      
      ProgressOverlay hud = (ProgressOverlay) gameScreen.overlay;
      hud.correct = correct;
   }

   
   
   
   /**
    * newFoundWord is null for misses and extra words, so the gate step only runs for level words.
    */
   private void updateCounters (String goalWord2, Word newFoundWord)
   {
      //Count down the board counters:
      if ((goalWord2.length() > 1) && (board.countdown != null))
      {
         collectPickups2 (newFoundWord);
      }
      
      if ((goalWord2.length() > 1) && (board.hintCounter != null))
      {
         pickUpPngCell2();
      }
      
      
      if ((newFoundWord != null) && (newFoundWord.text.length() > 1) && (board.gate != null))
      {
         useBelowTimesUp2 (newFoundWord);
      }
   }   

   
   
   
   private void useBelowTimesUp2 (Word newFoundWord)
   {
      if (!level.complete)
      {
         if (newFoundWord != null)
         {
            gameScreen.updateGate();
         }
      }        
   }   

   
   
   /**
    * Linear search by exact text over getWords(true); it returns null when no text matches.
    * checkWord then checks the returned word's found flag to tell repeats apart.
    */
   private Word findWord (String goalWord)
   {
      for (Word word : level.getWordSet().getWords (true))
      {
         if (word.text.equals (goalWord))
         {
            return word;
         }
      }
      
      return null;   
   }
   
   
   
   
   /**
    * Words of two or more letters first try the extra-word path. checkExtraWord returns false for
    * two-letter words, so those always get a penalty, while a handled word of three or more only
    * resets the wheel. One-letter input just resets, and the selection is cleared in every case.
    */
   private void onWordNotFound (String partialWord)
   {
      if (partialWord.length() > 1)
      {
         if (checkExtraWord (partialWord) && partialWord.length() >= 3)
         {
            letterWheel.reset();
         }
         else
         {
            queuePenalty();
         }
      }
      else
      {
         letterWheel.reset();
      }
      
      letterSelection.clearSelection();
   }
   
   
   
   
   private void onWordFound (Word word)
   {
      // Seeds the set with the first word of a level; processQueue adds the queued word again
      // later.
      if (foundWordSet.size() == 0)
      {
         foundWordSet.add (word);
      }
      
      gameScreen.refreshSelection();
      
      markWordFound (word);
      
      gameScreen.showCombo (level.combo);
      
      //Activate the items on the word's tiles:
      applyTileRewards (word);
      
      // Read before setStateComplete, which raises the streak when this word completes the level,
      // so the flying letters use the colour of the streak before completion.
      int streak = level.streak;
      
      setStateComplete();
      
      flyLettersToBoard (word, streak);
      
      letterSelection.clearSelection();
      letterWheel.markFound();
      letterWheel.reset();
      
      // Ends any running hint loop now that a word was found.
      forceSwipe = true;
   }


   
   
   /**
    * Saves the word as found and, for bonus words, also under the bonus record, then solves its
    * tiles.
    */
   private void markWordFound (Word word)
   {
      word.found = true;
      
      GameState.markWordFound (word.id);
      
      if (word.bonus)
      {
         GameState.markBonusWord (word.id);
      }
      
      markTilesSolved (word);
   }
   
   
   
   
   /**
    * Arms the items on the found word's tiles: a gate key opens the board gate, spinners activate,
    * countdowns freeze, and hint counters count as collected and are saved at once. A gate still
    * closed afterwards is refreshed on screen. Tapping these tiles later uses the armed items.
    */
   private void applyTileRewards (Word word)
   {
      final c_2 <Tile> tiles = board.getTiles(word);
      
      for (int i = 0; i < tiles.c; i++)
      {
         Tile tile = tiles.get(i);
         
         if (tile.gateKey)
         {
            board.gate.open = true;
         }
         
         if (tile.spinner != null)
         {
            tile.spinner.activate();
         }

         if (tile.countdown != null)
         {
            tile.countdown.frozen = true;
         }

         if (tile.hintCounter != null)
         {
            tile.hintCounter.collected = true;
            GameState.incrementHintsCollected();
            GameState.saveHints();
         }
      }
      
      if (board.gate != null)
      {
         if (!board.gate.open)
         {
            gameScreen.updateGate();
         }
      }
   }   
   
   
   
   
   /**
    * Penalties share the word queue so they run in order with found words. Processing starts here
    * only when no chain is running and the penalty is the sole entry; otherwise the running chain
    * reaches it.
    */
   private void queuePenalty()
   {
      letterWheel.shake();
      
      Word penaltyWord = new Word();
      
      penaltyWord.penalty = true;
      
      wordQueue.addFirst (penaltyWord);
      
      if (!processingQueue)
      {
         if (wordQueue.e == 1)
         {
            if (wordQueue.last().penalty)
            {
               processingQueue = true;
               processNextQueued();
            }
         }
      }
   }
   
   
   /**
    * Peeks at the oldest entry without removing it; processQueue pops it when its animation ends.
    */
   private void processNextQueued()
   {
      if (!wordQueue.isEmpty())
      {
         processQueuedWord (wordQueue.last());
      }
   }
   
   
   /**
    * Penalties run the screen's penalty animation; real words raise the combo by one and save it.
    * At combo 1, it only waits 0.5 s before processQueue. From 2 on, a bonus of combo - 1 goes to
    * the banner, the combo animation and the meter; for example, the third word in a row shows 2.
    */
   private void processQueuedWord (Word word)
   {
      if (word.penalty)
      {
         gameScreen.startPenalty (processQueue);
         
         if (!Config.muted)
         {
            gameScreen.game.assets.get ("sfx/wrong.mp3", b_2.class).q (1f);
            return;
         }
      }
      else
      {
         GameState.setCombo (++level.combo);
         
         int combo = level.combo;
         
         if (combo <= 1)
         {
            board.addAction (new SequenceAction (Actions.delay (0.5f), Actions.run (processQueue)));
            return;
         }
         
         int bonus = combo - 1;
         
         ComboBanner banner = gameScreen.comboBanner;
         
         if (banner != null)
         {
            banner.show (bonus);
         }
         
         gameScreen.startCombo (processQueue, bonus);
         
         if (!bombExploded)
         {
            gameScreen.playComboEffect();
         }
         
         ComboMeter meter = gameScreen.comboMeter;
         
         if (meter != null)
         {
            meter.setCombo (bonus);
         }
      }
   }
   
   
   public void resetHintsUsed()
   {
      hintsUsed = 0;
   }   
   
   
   
   
   /**
    * Shakes the tiles of a word that was found before
    */
   private void shakeFoundWord (Word word)
   {
      if (!Config.muted)
      {
         gameScreen.game.assets.get ("sfx/found_before.mp3", b_2.class).q (1f);
      }
      
      c_2 <Tile> tiles = board.getTiles (word);
      
      float width = tiles.get (0).getWidth();
      
      float offsetX = 0f;
      float offsetY;
      
      // Tiles move along the word's direction by a tenth of the tile width. For an 80 px tile that
      // is 8 px: out +8, back -16, out +16, home -8, a net shift of zero over 0.3 s.
      if (word.direction == Direction.ACROSS)
      {
         offsetX = width * 0.1f;
         offsetY = 0f;
      }
      else
      {
         offsetY = width * 0.1f;
      }
      
      for (int i = 0; i < tiles.c; i++)
      {
         Actor actor = tiles.get (i);
         
         MoveByAction moveOut  = Actions.moveBy (offsetX, offsetY, 0.05f);
         MoveByAction moveBack = Actions.moveBy (-offsetX * 2f, -offsetY * 2f, 0.1f);
         MoveByAction moveOut2 = Actions.moveBy (offsetX * 2f, 2f * offsetY, 0.1f);
         MoveByAction moveHome = Actions.moveBy (-offsetX, -offsetY, 0.05f);
         
         ParallelAction shake = new SequenceAction (moveOut, moveBack, moveOut2, moveHome);
         
         shake.addAction (moveOut);
         shake.addAction (moveBack);
         shake.addAction (moveOut2);
         shake.addAction (moveHome);
         
         // The wheel and selection are reset once, when the last tile's shake is set up.
         if (i == tiles.c - 1)
         {
            letterWheel.reset();
            letterSelection.clearSelection();
         }
         
         actor.addAction (shake);
      }
   }
   
   
   
   
   /**
    * Solves a word once none of its tiles is in state 0 or 4 to 8
    */
   private void autoSolveWord (Word word)
   {
      final c_2 <Tile> wordTiles = board.getTiles (word);
      
      for (int i = 0; i < wordTiles.c; i++)
      {
         int state = wordTiles.get (i).data.getState();
         
         if (state == 0 || state == 4 || state == 5 || state == 6 || state == 7 || state == 8)
         {
            return;
         }
      }
      
      // Marks the word found and its tiles state 1, in GameState too, as markWordFound does.
      markWordFound (word);
      
      foundWordSet.add (word);
      
      for (Tile tile : wordTiles)
      {
         tile.data.setState (1);
      }
      
      // The word's tiles pop 0.75 s later, driven by an action on its first tile.
      wordTiles.get (0).addAction (Actions.sequence (Actions.delay (0.75f), Actions.run (new Runnable() {@Override public void run()
      {
         popTiles (wordTiles);
      }})));
   }
   
   
   
   
   /**
    * Checks the across and down words through one tile, skipping the word just entered and any
    * already found.
    */
   private void autoSolveCrossing (Tile tile, Word word)
   {
      Word across = tile.data.acrossWord;
      Word down   = tile.data.downWord;
      
      if (across != null && !across.found && !across.equals (word))
      {
         autoSolveWord (across);
      }
      
      if (down != null && !down.found && !down.equals (word))
      {
         autoSolveWord (down);
      }
   }
   
   
   
   
   private void autoSolveCrossingWords (c_2 <Tile> tiles, Word word)
   {
      for (int i = 0; i < tiles.c; i++)
      {
         autoSolveCrossing (tiles.get (i), word);
      }
   }
   
   
   
   
   /**
    * Staggers pops by 0.1 s, so in a five-tile list the last pop starts at 0.4 s.
    */
   private void popTiles (c_2 <Tile> tiles)
   {
      for (int i = 0; i < tiles.c; i++)
      {
         tiles.get (i).pop (i * 0.1f);
      }
   }
   
   
   
   
   /**
    * Saves level, words and cells, plus the event copies in event mode; eventData is saved only
    * when saveEvent is set. flush writes to storage at once. Combo and bonus combo are always
    * zeroed after saving.
    */
   public void saveProgress (boolean flush, boolean saveEvent)
   {
      GameState.saveLevel();
      GameState.saveWords();
      GameState.saveCells();
      
      if (gameScreen.eventMode)
      {
         GameState.saveEventLevel();
         GameState.saveEventWords();
         GameState.saveEventCells();
         GameState.saveEventProgress();
         
         if (saveEvent)
         {
            GameState.saveEventData (gameScreen.eventData);
         }
      }
      
      if (flush)
      {
         GameState.flush();
      }
      
      GameState.setCombo (0);
      GameState.setBonusCombo (0);
   }
   
   
   
   
   /**
    * Re-enables input under the same condition flyLettersToBonus used to lock it, and marks extra
    * words full when the count is exactly 50.
    */
   public Runnable createBonusLanded()
   {
      return new Runnable()
      {
         @Override public void run()
         {
            if (useBelowTimesUp())
            {
               gameScreen.enableInput();
            }
            
            if (GameState.getExtraWordCount() == 50)
            {
               gameScreen.setExtraWordsFull (true);
            }
         }
      };
   }
   
   
   
   
   /**
    * For each given tile, solves crossing words whose tiles are all in state 1 or 2, pops the
    * collected tiles and re-checks completion. If anything was solved, it runs processQueue after
    * 0.2 s per collected tile; for example, 5 tiles give 1 s.
    */
   public void solveFilledWords (c_2 <Tile> tiles)
   {
      c_2 <Tile> solvedTiles = new c_2 <Tile> ();
      
      int solvedCount = 0;
      
      for (int i = 0; i < tiles.c; i++)
      {
         solvedCount += solveCrossingWords (tiles.get (i), solvedTiles);
      }
      
      popTiles (solvedTiles);
      
      setStateComplete();
      
      if (solvedCount > 0)
      {
         board.addAction (new SequenceAction (Actions.delay (solvedTiles.c * 0.2f), Actions.run (processQueue)));
      }
   }
   
   
   
   
   /**
    * Returns 0, 1 or 2: one for each unfound word through the tile that solveIfFilled solves.
    */
   public int solveCrossingWords (Tile tile, c_2 <Tile> solvedTiles)
   {
      Word across = tile.data.acrossWord;
      Word down   = tile.data.downWord;
      
      int solved;
      
      if (across != null && !across.found)
      {
         solved = solveIfFilled (across, solvedTiles);
      }
      else
      {
         solved = 0;
      }
      
      return down != null && !down.found ? solved + solveIfFilled (down, solvedTiles) : solved;
   }
   
   
   
   
   /**
    * Takes back the extra words counted in bombCount and flushes. bombCount is only reset by
    * restart, so each call subtracts it again.
    */
   public void undoExtraWords()
   {
      GameState.setExtraWordCount (GameState.getExtraWordCount() - bombCount);
      GameState.flush();
   }
   
   
   
   
   /**
    * Shows a miss on the progress overlay after a wrong entry, using the flag set by
    * setProgressCorrect. It does nothing when the level is complete or no progress overlay is
    * open.
    */
   public void updateProgress()
   {
      if (gameScreen.overlay == null) return;
      
      if ((level.complete) || (!(gameScreen.overlay instanceof ProgressOverlay)))
      {
         return;
      }
      
      ProgressOverlay progress = (ProgressOverlay) gameScreen.overlay;
      
      if (!progress.correct)
      {
         progress.showMiss();
      }
   }

   
   /**
    * Adds a new Word for each saved id, carrying only the id and the found flag, so restored
    * progress counts toward the set size used to detect a solved level. restart clears this set,
    * so these must be added after the level is started.
    */
   public void setFoundWords(Set<Integer> foundWords)
   {
      for (Integer wordID : foundWords)
      {
         Word word = new Word();
         
         word.id = wordID;
         word.found  = true;
         
         foundWordSet.add (word);
      }
   }

   
   public void setHintsUsed(int i)
   {
      hintsUsed=i;
   }
}
