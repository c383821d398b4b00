package app.ui;

/**
 * The activity that hosts the map and its dialogs; MainActivity is the one.
 */
public interface ActivityHost {
}
