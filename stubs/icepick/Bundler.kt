// Stands in for frankiesardo:icepick (not served): a custom (de)serialiser for a @State field; the
// generated injectors only pass maps of them.
package icepick

interface Bundler<T>
