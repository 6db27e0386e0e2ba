/*
 * Keeps TagSource's simple class name in the lowercase constant tag, which getTag returns; every
 * member is static.
 */
package ads.core;

/**
 * template that assigns the simple name of the javaclass to a tag const variable
 */
public abstract class TagSourceTag {
    /**
     * Uses TagSource's simple name, not this class's, and is fixed at class load.
     */
    public static final String tag = TagSource.class.getSimpleName();

    public static final String getTag() {
        return tag;
    }
}
