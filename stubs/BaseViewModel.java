// Stand-in for androidx's ViewModel: it only keeps the view model's coroutine scope (see ScopeUtil).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseViewModel {
    CoroutineScope scope;
}
