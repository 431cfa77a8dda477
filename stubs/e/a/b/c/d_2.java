// Stand-in for the consent SDK's ConsentRequestParameters (shortened name d_2, builder d_2.a).
package e.a.b.c;

public final class d_2 {
    public final boolean tagForUnderAgeOfConsent;

    private d_2(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }

    public static final class a {
        private boolean tagForUnderAgeOfConsent;

        public a b(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public d_2 a() {
            return new d_2(tagForUnderAgeOfConsent);
        }
    }
}
