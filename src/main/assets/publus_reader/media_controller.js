// The page script that BookPageView.loadContent injects into each page after its _PUBLUS_READER.externalPlayerMedia
// prelude: a session-written stand-in, written from the Java side's messages. Media of the listed kinds ('audio',
// 'video') do not play in the page: the app's player gets them (PlaybackCommandHandler's "play", with playId and
// src). A medium of another kind plays in the page and says so ("internal-play", CommandReader), and
// _PUBLUS_READER.pauseInternalMedia (ViewerSurfaceView.pauseInternalMedia) pauses it. Each message goes to the engine
// as JSON, which hands it on with the page's index.
(function () {
    var playIds = 0;
    function post(message) {
        window.postMessage(JSON.stringify(message), '*');
    }
    document.addEventListener('play', function (event) {
        var media = event.target;
        if (_PUBLUS_READER.externalPlayerMedia.indexOf(media.localName) < 0) {
            post({type: 'internal-play'});
            return;
        }
        media.pause();
        if (media.playId === undefined) {
            media.playId = String(playIds++);
        }
        post({type: 'play', playId: media.playId, src: media.currentSrc});
    }, true);
    _PUBLUS_READER.pauseInternalMedia = function () {
        var media = document.querySelectorAll('audio, video');
        for (var i = 0; i < media.length; i++) {
            media[i].pause();
        }
    };
})();
