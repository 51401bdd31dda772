/*
 * Builds the inline HTML page that loads the spin player script and routes its metrics callbacks
 * to a page object named mobileInterface, whose seven-argument postMessage matches the one
 * Dealer360Interface declares.
 */
package nz.co.fenrevel.fenrevel.feature.instavid360

/**
 * Both values go into the markup exactly as given, without quotes, and a null argument appears as
 * the text null. The player is told the callback's name, sendMobileEvent, through
 * data-metricsReturn.
 */
internal fun generatehtmlScript(
    instavid360Id: String?,
    instavid360Website: String?
) = """
        <style>
            .center {
                margin: 0;
                position: absolute;
                width: 100%;
                top: 50%;
                left: 50%;
                transform: translate(-50%, -50%);
            }
        </style>
        <html>
            <body>
                <div id="spin-div"; class="center">
                    <script src=${instavid360Website}
                        data-spin=${instavid360Id}
                        data-metricsReturn=sendMobileEvent>
                    </script>
                    <script>
                        var sendMobileEvent = function(eventType,eventName,metricsSession,playerVersion,portal,spinCode,timeStamp){
                            mobileInterface.postMessage(eventType,eventName,metricsSession,playerVersion,portal,spinCode,timeStamp);
                        };
                    </script>
                </div>
            </body>
        </html>
""".trimIndent()
