/*
 * Loads a model asynchronously and reports it through the given callback.
 */
package app.ad;

public interface ModelLoader {

    void load(ModelCallback callback);

}
