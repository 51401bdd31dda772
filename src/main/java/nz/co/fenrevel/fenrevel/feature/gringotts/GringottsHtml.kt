package nz.co.fenrevel.fenrevel.feature.gringotts

import android.util.Base64

/**
 * Builds a page hosting the Gringotts URL in an iframe and returns it Base64 encoded without
 * padding.
 */
fun GringottsHtml(gringottsUrl: String, queryString: String): String {
    /**
     * Notes on loading styles ->
     *
     * - for Light Mode, if no background set, the background returned by the server is odd
     *   a quick fix, is to set the background color to white.
     *
     * - for Dark Mode, the background color returned is solid black. To match the app theme
     *   we have to change the background to #1b1b1b.
     *
     */
    val content =
    """
        <html>
            <head>
                <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
            </head>
            <script>
                window.addEventListener('message', function(message) {
                        if ('$gringottsUrl'.startsWith(message.origin) && message.data.type == 'cc-iframe-response') {
                            if (message.data.payload) {
                                FenreVelAndroid.onSuccess(JSON.stringify(message.data.payload));
                            }
                            if (message.data.error) {
                                FenreVelAndroid.onError(JSON.stringify(message.data.error));
                            }
                            if (message.data.style) {
                                document.getElementById('iframe-id').height = message.data.style.height + "pt";
                            }
                        }
                    }, false);
            </script>
            
            <style>
                body {
                    margin: 0;
                    padding: 0;
                }
                @media (prefers-color-scheme: light) {
                    body { background-color: #ffffff; }
                }
            
                @media (prefers-color-scheme: dark) {
                    body { background-color: #1b1b1b; }
                }
            </style>
            <body>
                <form
                    onsubmit="event.preventDefault();return false;">
                   <iframe
                       id="iframe-id"
                       src="${gringottsUrl}?$queryString"
                       style="border: 0; padding: 0px 16px; width: 100%; box-sizing: border-box;">
                   </iframe>
                </form>
            </body>
        </html>
    """.trimIndent()

    // Encoded as UTF-8 before Base64 so non-ASCII text survives the round trip.
    val bytes = content.toByteArray(
        charset = Charsets.UTF_8
    )
    return Base64.encodeToString(bytes, Base64.NO_PADDING)
}
