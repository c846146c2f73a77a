// Stand-in for the renamed engine class j2.q_2: runs its actions one after another.
package j2;

import i2.Action;
import java.util.ArrayList;
import java.util.List;

public class q_2 extends Action {
    private final List<Action> actions = new ArrayList<>();
    private int index;

    public q_2() {
    }

    public q_2(Action first, Action second) {
        h(first);
        h(second);
    }

    public void h(Action action) {
        action.setActor(actor);
        actions.add(action);
    }

    @Override
    public boolean act(float delta) {
        if (index >= actions.size()) return true;
        // Unlike libGDX, the sequence goes on even when the finished action has removed it from
        // its actor.
        if (actions.get(index).act(delta)) index++;
        return index >= actions.size();
    }

    @Override
    public void setActor(i2.b_2 actor) {
        super.setActor(actor);
        for (Action action : actions) action.setActor(actor);
    }

    @Override
    public void restart() {
        index = 0;
        for (Action action : actions) action.restart();
    }

    /** Empties the sequence. */
    @Override
    public void k() {
        actions.clear();
        index = 0;
    }
}
