package unnamed;

import kotlin.jvm.functions.Function0;

// Back state: a is true while Back is intercepted; c is told when a changes.
public final class dh {

    public boolean a;
    public Function0 c;
}
