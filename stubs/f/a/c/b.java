// Stand-in for Hilt's GeneratedComponentManager (shortened name f.a.c.b): generatedComponent() hands on to e().
package f.a.c;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b extends GeneratedComponentManager<Object> {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }
}
