/*
 * Keeps one shared Picasso built around a Dropbox client. init shuts down the old instance, then
 * builds a new one whose extra request handler fetches thumbnails with the given client.
 */
package com.example.smsbackup.dropbox;

import android.content.Context;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

import okio.Okio;

/**
 * A Picasso instance that also loads Dropbox thumbnails ("dropbox:" uris holding the file path)
 * through the given client. Each init replaces the previous instance.
 */
public class PicassoClient {

    private static Picasso sPicasso;

    public static void init(Context context, DbxClientV2 dbxClient) {
        // Frees the old instance's resources before it is replaced, since its handler still holds
        // the previous client.
        if (sPicasso != null) sPicasso.shutdown();
        sPicasso = new Picasso.Builder(context)
                .addRequestHandler(new RequestHandler() {
                    @Override
                    public boolean canHandleRequest(Request data) {
                        // Uris with any other scheme fall through to Picasso's built-in handlers.
                        return "dropbox".equals(data.uri.getScheme());
                    }

                    @Override
                    public Result load(Request request, int networkPolicy) throws IOException {
                        try {
                            return new Result(Okio.source(dbxClient.files()
                                    .getThumbnail(request.uri.getPath()).getInputStream()),
                                    Picasso.LoadedFrom.NETWORK);
                        } catch (DbxException e) {
                            // load may only throw IOException, so the Dropbox error is wrapped and
                            // Picasso treats the request as failed.
                            throw new IOException(e);
                        }
                    }
                })
                .build();
    }
}
