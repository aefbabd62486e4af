package k.e.d.v;

/** Stands in for Firebase Remote Config settings (FirebaseRemoteConfigSettings) and its builder b. */
public class q_2 {
    public final long a;

    public q_2(b builder, Object unused) {
        a = builder.a;
    }

    public static class b {
        public long a;
    }
}
