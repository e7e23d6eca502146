package navigation;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

/**
 * NavController.OnDestinationChangedListener under an invented name, whose implementations take the
 * controller and the destination under their invented names and not the arguments.
 */
public interface DestinationListener extends NavController.OnDestinationChangedListener {
    void onDestinationChanged(NavigationHost host, Destination destination);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        onDestinationChanged(new NavigationHost(), new Destination(destination));
    }
}
