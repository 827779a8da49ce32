// Stand-in for the LayaAir engine's runtime-proxy type (a whole engine, not rebuilt here); the app calls none of its members.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
