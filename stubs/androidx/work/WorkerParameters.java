// Stand-in for androidx.work WorkerParameters: what a worker is built with (nothing the app reads).
package androidx.work;

public final class WorkerParameters {
}
