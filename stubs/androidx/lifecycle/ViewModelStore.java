/* Stand-in for androidx.lifecycle.ViewModelStore: the view models of one owner, by key. */
package androidx.lifecycle;

import java.util.HashMap;

public class ViewModelStore {
    private final HashMap<String, t0_2> map = new HashMap<>();

    public final t0_2 get(String key) {
        return map.get(key);
    }

    public final void put(String key, t0_2 viewModel) {
        t0_2 old = map.put(key, viewModel);
        if (old != null) {
            old.onCleared();
        }
    }

    public final void clear() {
        for (t0_2 viewModel : map.values()) {
            viewModel.onCleared();
        }
        map.clear();
    }
}
