package result;

import e6.vB;

public final class ResultFactory {

    private ResultFactory() {
    }

    public static Object failure(Throwable exception) {
        return new vB.fK(exception);
    }
}
