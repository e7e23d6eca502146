package y3;

/**
 * Stand-in for a Firebase internal under its R8 name (the settings object that app.config.ConfigHolder holds);
 * nothing creates it, and it has no members that the app uses.
 */
public class e_2 {
}
