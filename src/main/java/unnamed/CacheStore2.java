/*
 * Reads and writes a book cache kept in an SQLite database whose handle the caller supplies and
 * every instance method shares. Table names, column names and SQL texts come from StringDecoder
 * and ClientStreamTracer$1 calls, and row values reach SQLite as bound arguments or ContentValues.
 * getItems and listItems drive the main read path: they skip rows whose name is already on the
 * shelf list from BookRepository2, fill a BookEntry6 per row through bindRecord, split entries by
 * whether one column is null, pass each group through filterAvailable and put the null group
 * first. The write methods insert, upsert, update or delete rows, and clearAll alone wraps its
 * deletes in a transaction.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.Collections;

/*
 Consultas e atualizações da base de cache.
 Os nomes de tabelas, colunas e comandos SQL são decodificados em tempo de execução;
 o resto da divisão de cada chave escolhe o trecho passado ao decodificador.
*/
public final class CacheStore2 {

    /**
     * Database handle used by every instance method. getItems also passes it into a
     * BookRepository2 and runs its second query through that repository's db field.
     */
    public final SQLiteDatabase db;

    public CacheStore2( final SQLiteDatabase database ) {

        // Stored as given with no null check, so a null handle fails only at the first query or
        // write.
        db = database;

    }

    // Mantém apenas os itens para os quais a tela não cria diálogo
    public static ArrayList filterAvailable( final Context context, final ArrayList list ) {

        // Builds a new list and never changes the input, and kept items stay in input order. For
        // example, with three items where buildPermissionDialog returns a builder for the second,
        // the result holds the first and third.
        ArrayList hits =
                new ArrayList();

        final BaseBookListView screen;

        // When the context is not a BaseBookListView, the method returns the empty list at once.
        // getItems and listItems then produce nothing for that group even when rows were found.
        // The input list is not read in that case.
        if ( context instanceof BaseBookListView ) {
            screen =
            ( BaseBookListView ) context;
        }
        else {
            screen = null;
        }

        if ( screen == null ) {
            return hits;
        }

        int size =
                list.size();

        for ( int index = 0; index < size; ++index) {

            // Each element is cast to BookItem, so a list holding any other type throws
            // ClassCastException here.
            BookItem entry =
                    ( BookItem ) list.get( index );

            // The builder is only tested for null: a null result keeps the item, and the dialog
            // itself is neither shown nor kept.
            AlertDialog.Builder builder =
                    StringDecoder.buildPermissionDialog( entry, screen );
            if ( builder == null ) {
                hits.add( entry );
            }

        }

        return hits;

    }

    // Preenche a entrada com as colunas do registro atual do cursor
    public static void bindRecord( final Context context, final BookEntry6 entry, final Cursor cursor ) {

        // context is dereferenced here, so bindRecord needs a non-null context. The details text
        // is this string resource followed by a format string applied to one column of the current
        // row.
        StringBuilder builder = new StringBuilder().append( context.getString( 2131887635 ));

        int key = ClientStreamTracer$1.equals();
        String format = ClientStreamTracer$1.equals( key * 5 % key == 0 ? "" : StringDecoder.decode( 68, "" ), 2793 );

        key = ClientStreamTracer$1.equals();
        String titleColumn = key * 5 % key == 0 ? "" : StringDecoder.decode( 58, "" );
        // getColumnIndex gives -1 for a name the cursor lacks, and reading index -1 throws. Every
        // column read in bindRecord must therefore be present in the queries of getItems and
        // listItems that call it.
        String path_format = builder.append( String.format( format,
                cursor.getString( cursor.getColumnIndex( ClientStreamTracer$1.equals( titleColumn, 185 ))))).toString();

        key = ClientStreamTracer$1.equals();
        // The cursor must already sit on a row. bindRecord never moves it, so callers advance it
        // with moveToNext before each call.
        entry.title =
                cursor.getString( cursor.getColumnIndex( ClientStreamTracer$1.equals( key * 3 % key != 0 ? StringDecoder.decode( 111, "" ) : "", 5 )));

        entry.details = path_format;

        key = ClientStreamTracer$1.equals();
        // count and amount are read through DatabaseUpgradeHelper, which takes the column name and
        // the cursor instead of an index.
        entry.count =
                DatabaseUpgradeHelper.getInteger( ClientStreamTracer$1.equals( (key << 1) % key != 0 ? StringDecoder.decode( 104, "" ) : "", 1281 ), cursor );

        key = ClientStreamTracer$1.equals();
        entry.amount =
                DatabaseUpgradeHelper.getDouble( ClientStreamTracer$1.equals( key * 5 % key == 0 ? "" : StringDecoder.decode( 103, "" ), 4 ), cursor );

        key = ClientStreamTracer$1.equals();
        entry.source =
                cursor.getString( cursor.getColumnIndex( ClientStreamTracer$1.equals( (key << 1) % key != 0 ? ClientStreamTracer$1.equals( "", 34 ) : "", 130 )));

        key = ClientStreamTracer$1.equals();
        // A null column gives size 0 by an explicit check rather than by reading the null through
        // getLong. For example, a row whose column is null yields size 0, and a row holding 2048
        // yields 2048.
        boolean not_loaded = cursor.isNull( cursor.getColumnIndex( ClientStreamTracer$1.equals( (key << 1) % key != 0 ? StringDecoder.decode( 93, "" ) : "", -77 )));
        long size;
        if ( !not_loaded ) {
            key = ClientStreamTracer$1.equals();
            size = cursor.getLong( cursor.getColumnIndex( ClientStreamTracer$1.equals( key * 5 % key != 0 ? ClientStreamTracer$1.equals( "", 110 ) : "", 47 )));
        }
        else {
            size = 0L;
        }

        entry.size = size;

        key = ClientStreamTracer$1.equals();
        entry.position =
                cursor.getInt( cursor.getColumnIndex( ClientStreamTracer$1.equals( key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 76 ), 62 )));

        key = ClientStreamTracer$1.equals();
        int flag = cursor.getInt( cursor.getColumnIndex( ClientStreamTracer$1.equals( key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 78 ), 455 )));

        // Only a stored value of exactly 1 sets state to 201. 0, 2 or any other value leaves the
        // state BookEntry6 already had.
        if ( 1 == flag ) {
            entry.state = 201;
        }

        // Every entry bound here is marked cached, whatever the row held.
        entry.cached = true;

    }

    // Remove os registros do id cujo nome não está na lista informada
    public final void deleteMissing( final int db_id, final ArrayList paths ) {

        // The query takes the id as its single bound argument, and the rows it returns are checked
        // one by one against the given names.
        int key = StringDecoder.nextKey();
        String sql_statement = StringDecoder.decode( 6, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 97 ));

        String[] selection_args = new String[]{
                String.valueOf(db_id)
                };

        Cursor cursor = db.rawQuery( sql_statement, selection_args );

        try {

            cursor.moveToFirst();

            while ( cursor.moveToNext() ) {

                key = StringDecoder.nextKey();
                String _path =
                        cursor.getString( cursor.getColumnIndex( StringDecoder.decode( 6, key * 3 % key == 0 ? "" : StringDecoder.decode( 22, "" ))));

                // Membership uses indexOf, hence String equals, so the match is exact and
                // case-sensitive. A name present in paths keeps its row.
                int index = paths.indexOf( _path );

                if ( -1 != index ) {
                    continue;
                }

                key = StringDecoder.nextKey();
                // Each missing name triggers its own delete keyed by that name and the same id, so
                // n missing names mean n separate delete calls.
                String table = StringDecoder.decode( 6, key * 3 % key == 0 ? "" : StringDecoder.decode( 7, "" ));

                key = StringDecoder.nextKey();
                String selection = StringDecoder.decode( 35, (key << 2) % key != 0 ? ClientStreamTracer$1.equals( "", 65 ) : "" );

                String[] selectionArgs =  new String[]{
                        _path,
                        String.valueOf( db_id )
                        };

                db.delete( table, selection, selectionArgs );

            }
        } finally {
            // The finally block closes the cursor even when a delete throws partway through. No
            // transaction is used, so rows deleted before the failure stay deleted.
            cursor.close();
        }

    }


    // Remove todos os registros associados ao id informado
    public final void deleteRow( final int bookId ) {

        // Deletes every row matching the id in one call. An id with no rows changes nothing and
        // raises no error.
        int key = StringDecoder.nextKey();
        String table = StringDecoder.decode( 1525, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 4 ));

        key = StringDecoder.nextKey();
        String selection = StringDecoder.decode( 5, key * 3 % key != 0 ? ClientStreamTracer$1.equals( "", 32 ) : "" );

        String selection_args[] = new String[]{
                String.valueOf(bookId)
        };

        db.delete( table, selection, selection_args );

    }

    // Verifica se a consulta pelo caminho retorna exatamente 1
    public final boolean hasKey( final String path ) {

        // The query takes the path as its single bound argument.
        int key = StringDecoder.nextKey();
        String sql_statement = StringDecoder.decode( -90, (key << 1) % key != 0 ? ClientStreamTracer$1.equals( "", 42 ) : "" );

        String selection_args[] = new String[]{
                path
        };

        Cursor cursor = db.rawQuery( sql_statement, selection_args);

        // Column 0 of the last row is read as a long, and the method returns true only for a value
        // of exactly 1. A value of 0 or 2 both give false.
        cursor.moveToLast();

        long count = cursor.getLong( 0x0 );

        cursor.close();

        if ( 1L == count ) {
            return true;
        }

        return false;

    }

    // Verifica se a consulta pelo nome retorna exatamente 1
    public final boolean hasName( final String key ) {

        // Same pattern as hasKey, with the name as the bound argument and the SQL text taken from
        // ClientStreamTracer$1 instead of StringDecoder.
        int sequence = ClientStreamTracer$1.equals();
        String sql_statement = ClientStreamTracer$1.equals( sequence * 5 % sequence != 0 ? StringDecoder.decode( 109, "" ) : "", 1989 );

        String selection_args[] = new String[]{
                key
        };

        Cursor cursor = db.rawQuery( sql_statement, selection_args);

        cursor.moveToLast();

        long count = cursor.getLong( 0x0 );

        cursor.close();

        if ( 1L == count )
            return true;

        return false;

    }

    // Verifica se há registros para o id correspondente
    public final boolean hasEntries( final int bookId ) {

        int key = StringDecoder.nextKey();
        String selection = StringDecoder.decode( 6, (key << 1) % key == 0 ? "" : StringDecoder.decode( 74, "" ));

        String[] selection_args = new String[]{
                String.valueOf( bookId )
                };

        Cursor cursor = db.rawQuery( selection, selection_args);
        // A result with no rows returns false before any read, so column 0 is read only when a row
        // exists.
        int count =  cursor.getCount();
        if ( 0 == count ) {
            cursor.close();
            return false;
        }

        cursor.moveToFirst();
        boolean result = false;
        try {
            // The first row's column 0 decides the result: 3 gives true, while 0 or any negative
            // value gives false.
            int count2 = cursor.getInt(0);

            if (count2 > 0)
                result = true;
        } finally {
            cursor.close();
        }

        return result;

    }

    // Lista os itens do id; os registros com valor nulo na coluna consultada vêm primeiro
    public final BookItem[] getItems( final Context context, final int db_id ) {

        // The names returned by getBooksInShelf are skipped below, so a name already on the shelf
        // never gets a BookEntry6 from this table.
        BookRepository2 book_database =
                new BookRepository2( context, db );

        ArrayList hits =
                book_database.getBooksInShelf( db_id );

        // readList collects rows whose checked column is not null and unreadList those where it is
        // null. The null group is placed first in the result.
        ArrayList readList = new ArrayList();
        ArrayList unreadList = new ArrayList();

        String sql_statement;
        int key;

        // A null context, or AppSettings.isEnabled reporting false, selects the first SQL text;
        // otherwise the second is used.
        if ( context == null || !AppSettings.isEnabled( context )) {
            key = ClientStreamTracer$1.equals();
            sql_statement = ClientStreamTracer$1.equals( key * 3 % key == 0 ? "" : StringDecoder.decode( 23, "" ), 525 );
        }
        else {
            key = ClientStreamTracer$1.equals();
            sql_statement = ClientStreamTracer$1.equals( key * 5 % key != 0 ? ClientStreamTracer$1.equals( "", 86 ) : "", 124 );
        }

        String[] selection_args = new String[]{
                String.valueOf(db_id)};

        Cursor cursor = db.rawQuery( sql_statement, selection_args);

        try {

            while ( cursor.moveToNext() ) {

                key = ClientStreamTracer$1.equals();
                String filename = cursor.getString( cursor.getColumnIndex( ClientStreamTracer$1.equals( (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 79 ), 5 )));

                // indexOf compares with equals, so a filename found anywhere in the shelf list
                // skips the row.
                int index = hits.indexOf( filename );

                if ( -1 != index ) {
                    continue;
                }

                BookEntry6 entry =
                        new BookEntry6( filename );

                // bindRecord reads the current row without moving the cursor, so the null check
                // just after it tests the same row.
                bindRecord( context, entry, cursor);

                key = ClientStreamTracer$1.equals();
                boolean not_loaded =
                        cursor.isNull( cursor.getColumnIndex( ClientStreamTracer$1.equals( key * 5 % key != 0 ? StringDecoder.decode( 30, "" ) : "", 1375 )));

                // A null in the checked column sends the entry to unreadList and skips the add
                // below, so each entry lands in exactly one list.
                if ( not_loaded ) {

                    unreadList.add( entry );

                    continue;
                }

                readList.add( entry );

            }

        } finally {

            cursor.close();

        }

        String selection;

        if ( !AppSettings.isEnabled( book_database.context )) {
            key = ClientStreamTracer$1.equals();
            selection = ClientStreamTracer$1.equals( (key << 2) % key != 0 ? ClientStreamTracer$1.equals( "", 44 ) : "", 6 );
        }
        else {
            key = ClientStreamTracer$1.equals();
            selection = ClientStreamTracer$1.equals( (key << 2) % key != 0 ? StringDecoder.decode( 43, "" ) : "", 6 );
        }

        String[] selectionArgs2 = new String[]{
                String.valueOf(db_id),
                String.valueOf(db_id)};

        // db_id is passed as both bound arguments. Each name the query returns is turned into an
        // item by getEntry and appended to readList, so these items are filtered and sorted
        // together with the non-null group.
        Cursor filenamesCursor = book_database.db.rawQuery( selection, selectionArgs2 );

        ArrayList filenamesList;
        try {
            // filenamesList is created in the loop header before the first moveToNext, so it is an
            // empty list, not null, when the query returns nothing.
            for ( filenamesList = new ArrayList<>(); filenamesCursor.moveToNext(); ) {

                key = ClientStreamTracer$1.equals();
                String filename = filenamesCursor.getString( filenamesCursor.getColumnIndex( ClientStreamTracer$1.equals( key * 5 % key != 0 ? ClientStreamTracer$1.equals( "", 76 ) : "", 589 )));

                filenamesList.add( book_database.getEntry( filename ));

            }
        }
        finally {
            filenamesCursor.close();
        }

        readList.addAll( filenamesList );

        // The non-null group is always filtered, while the null group is filtered further down
        // only when it has entries.
        ArrayList results =
                filterAvailable( context, readList );

        // The non-null group is sorted with a KeyedComparator built from 7 and the null group with
        // one built from 6, so each group keeps its own order.
        Collections.sort( results, new KeyedComparator( (byte) 0x7 ));

        boolean empty =
                unreadList.isEmpty();

        // With no null rows, only the sorted non-null group is returned. For example, 3 non-null
        // entries that all pass filterAvailable give an array of 3.
        if ( empty ) {
            return (BookItem[]) results.toArray( new BookItem[0] );
        }

        ArrayList unreadResults =
                filterAvailable( context, unreadList );

        Collections.sort( unreadResults, new KeyedComparator( (byte) 6 ));

        // The null group goes first. For example, 2 kept null-group entries and 3 kept others give
        // an array of 5 whose first 2 come from the null group.
        unreadResults.addAll( results );

        BookItem[] array = (BookItem[]) unreadResults.toArray( new BookItem[0] );

        return array;
    }

    // Lista os itens do id; os registros com valor nulo na coluna consultada vêm primeiro
    public final ArrayList listItems( final Context context, final int db_id ) {

        // Same flow as getItems but without the second query and without sorting. Each group keeps
        // the cursor order, and the result is an ArrayList rather than an array.
        ArrayList hits = new BookRepository2( context, db )
                .getBooksInShelf( db_id );

        ArrayList readList = new ArrayList();
        ArrayList unreadList = new ArrayList();

        String sql_statement;
        int key;

        // Chooses between two SQL texts the same way getItems does: a null context or
        // AppSettings.isEnabled reporting false selects the first.
        if ( context == null || !AppSettings.isEnabled( context )) {
            key = ClientStreamTracer$1.equals();
            sql_statement = ClientStreamTracer$1.equals( key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 83 ), 35 );
        }
        else {
            key = ClientStreamTracer$1.equals();
            sql_statement = ClientStreamTracer$1.equals( (key << 2) % key == 0 ? "" : StringDecoder.decode( 77, "" ), 5 );
        }

        String[] sql_selection = new String[]{String.valueOf( db_id )};

        Cursor cursor = db.rawQuery( sql_statement, sql_selection );

        try {

            while ( cursor.moveToNext() ) {

                key = ClientStreamTracer$1.equals();
                String filename =
                        cursor.getString( cursor.getColumnIndex( ClientStreamTracer$1.equals( (key << 2) % key != 0 ? ClientStreamTracer$1.equals( "", 19 ) : "", 68 )));

                int index = hits.indexOf( filename );

                if ( -1 != index ) {
                    continue;
                }

                BookEntry6 entry =
                        new BookEntry6( filename );

                bindRecord( context, entry, cursor );

                key = ClientStreamTracer$1.equals();
                boolean not_loaded =
                        cursor.isNull( cursor.getColumnIndex( ClientStreamTracer$1.equals( (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 76 ), 15 )));

                // The null check splits entries exactly as in getItems, so each entry joins one
                // list only.
                if ( not_loaded ) {
                    unreadList.add( entry );

                    continue;
                }

                readList.add( entry );

            }

        } finally {
            cursor.close();
        }

        ArrayList read_results = filterAvailable( context, readList );

        boolean empty =
                unreadList.isEmpty();

        // With no null rows, the filtered non-null group is returned as is.
        if ( empty )

            return read_results;

        ArrayList unreadResults = filterAvailable( context, unreadList );

        // Entries from the null group come first, followed by the others, each group in query
        // order.
        unreadResults.addAll( read_results );

        return unreadResults;
    }

    // Lê o valor da primeira coluna para o id; 0 quando não há registro
    public final long getStoredCount( final int bookId ) {

        int key = StringDecoder.nextKey();
        String sql_statement = StringDecoder.decode( 96, (key << 1) % key != 0 ? StringDecoder.decode( 48, "" ) : "" );

        String[] selection_args = new String[]{
                String.valueOf( bookId )
        };

        // A result with no rows returns 0, so the caller cannot tell a stored 0 from a missing
        // row.
        Cursor cursor = db.rawQuery( sql_statement, selection_args );

        int count = cursor.getCount();

        if ( 0 == count ) {
            cursor.close();
            return 0L;
        }

        try {
            cursor.moveToFirst();
            // Column 0 of the first row is returned, and the finally block closes the cursor after
            // the value is read.
            return cursor.getLong( 0 );
        } finally {
            cursor.close();
        }

    }

    // Lê o valor da primeira coluna para o id; 0 quando não há registro
    public final long getStoredTotal( final int bookId ) {

        int key = StringDecoder.nextKey();
        String sql_statement = StringDecoder.decode( 148, (key << 2) % key != 0 ? StringDecoder.decode( 42, "" ) : "" );

        String[] selection_args = new String[]{
                String.valueOf( bookId )
        };

        // Same structure as getStoredCount with a different SQL text. No rows gives 0 here as
        // well.
        Cursor cursor = db.rawQuery( sql_statement, selection_args );

        int count = cursor.getCount();

        if ( 0 == count ) {
            cursor.close();
            return 0L;
        }

        try {
            cursor.moveToFirst();
            return cursor.getLong( 0 );
        } finally {
            cursor.close();
        }

    }

    // Consulta o registro do nome informado; null quando não existe
    public final PageInfo2 findRecord( final String fileName ) {

        int key = ClientStreamTracer$1.equals();
        String sql_statement = ClientStreamTracer$1.equals( (key << 1) % key != 0 ? StringDecoder.decode( 41, "" ) : "", 13 );

        String[] selection_args = new String[]{
                fileName
        };

        Cursor c = db.rawQuery( sql_statement, selection_args );

        try {

            int count = c.getCount();

            // Returning null inside the try still runs the finally block, so the cursor is closed
            // on both exits.
            if ( 0x0 == count ) {

                return null;

            }

            c.moveToFirst();

            // The PageInfo2 fields are filled from the first row only, so any further rows for the
            // same name are ignored.
            PageInfo2 pageInfo = new PageInfo2();

            key = ClientStreamTracer$1.equals();
            c.getString( c.getColumnIndex( ClientStreamTracer$1.equals( key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 105 ), 525 )));

            key = ClientStreamTracer$1.equals();
            pageInfo.number = c.getInt( c.getColumnIndex( ClientStreamTracer$1.equals( key * 5 % key != 0 ? ClientStreamTracer$1.equals( "", 68 ) : "", 429 )));

            key = ClientStreamTracer$1.equals();
            pageInfo.name = c.getString( c.getColumnIndex( ClientStreamTracer$1.equals( (key << 1) % key != 0 ? ClientStreamTracer$1.equals( "", 52 ) : "", 9 )));

            key = ClientStreamTracer$1.equals();
            pageInfo.value = c.getString( c.getColumnIndex( ClientStreamTracer$1.equals( key * 3 % key != 0 ? StringDecoder.decode( 10, "" ) : "", -8 )));

            key = ClientStreamTracer$1.equals();
            c.getString( c.getColumnIndex( ClientStreamTracer$1.equals( (key << 1) % key != 0 ? StringDecoder.decode( 75, "" ) : "", 37 )));

            key = ClientStreamTracer$1.equals();
            pageInfo.iconColor = c.getString( c.getColumnIndex( ClientStreamTracer$1.equals( (key << 1) % key == 0 ? "" : StringDecoder.decode( 52, "" ), 2205 )));

            key = ClientStreamTracer$1.equals();
            pageInfo.themeType = c.getInt( c.getColumnIndex(
 ClientStreamTracer$1.equals( key * 3 % key != 0 ? StringDecoder.decode( 17, "" ) : "", 5 )));

            return pageInfo;

        } finally {
            c.close();
        }

    }

    // Retorna o valor do último registro encontrado para o caminho; -1 quando não há
    public final int queryIndex( final String filePath ) {

        int key = StringDecoder.nextKey();
        String sql_statement = StringDecoder.decode( 2709, (key << 1) % key == 0 ? "" : StringDecoder.decode( 44, "" ));

        String[] selection_args = new String[]{
                filePath };

        Cursor cursor = db.rawQuery( sql_statement, selection_args );

        // result starts at -1 and is overwritten on each row, so the last row wins. Rows holding 4
        // then 9 give 9, and no rows give -1.
        int result = -1;

        try {
            while ( cursor.moveToNext() ) {
                key = ClientStreamTracer$1.equals();
                result = cursor.getInt( cursor.getColumnIndex( ClientStreamTracer$1.equals( key * 3 % key != 0 ? StringDecoder.decode( 58, "" ) : "", 85 )));
            }
        } finally {

            cursor.close();

        }

        return result;

    }

    // Limpa as tabelas de cache numa única transação
    public final void clearAll() {

        try {

            // Both deletes pass a null where clause, which removes every row of each table.
            // setTransactionSuccessful is reached only when both deletes succeed, so
            // endTransaction in finally commits both or rolls back both.
            db.beginTransaction();

            int key = ClientStreamTracer$1.equals();
            db.delete( ClientStreamTracer$1.equals( (key << 2) % key != 0 ? StringDecoder.decode( 26, "" ) : "", 4 ), null, null );

            key = ClientStreamTracer$1.equals();
            db.delete( ClientStreamTracer$1.equals( key * 5 % key != 0 ? ClientStreamTracer$1.equals( "", 54 ) : "", 54 ), null, null );

            db.setTransactionSuccessful();

        } finally  {

            db.endTransaction();

        }

    }

    // Insere um registro com o caminho e o id
    public final void insertRow( final int db_id, final String path ) {

        ContentValues content_values =
                new ContentValues();

        int key = ClientStreamTracer$1.equals();
        // putValue receives the ContentValues and path, and its int result becomes the key for the
        // next name expression, so path is put before the id.
        key = StringFormatter.putValue( 188, content_values, (key << 1) % key != 0 ? StringDecoder.decode( 94, "" ) : "", path );

        content_values.put( ClientStreamTracer$1.equals( (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 67 ), 61 ), Integer.valueOf( db_id ));

        key = ClientStreamTracer$1.equals();
        String table = ClientStreamTracer$1.equals( (key << 1) % key == 0 ? "" : StringDecoder.decode( 8, "" ), -22 );

        // The row id returned by insert is not used.
        db.insert( table, null, content_values );

    }

    // Insere um registro completo
    public final void insertFullRecord( final String path, final int bookIdIndex, final String filename,
                                        final String boot_id, final String pageCount, final String sizeVal, final int position ) {

        ContentValues values = new ContentValues();

        int key = ClientStreamTracer$1.equals();
        // Each putValue result keys the next name expression, which fixes the order of these puts:
        // path, id, filename, boot_id, pageCount, sizeVal, then position. pageCount and sizeVal
        // are handed over as the strings passed in.
        key = StringFormatter.putValue( 6, values, (key << 1) % key != 0 ? StringDecoder.decode( 1, "" ) : "", path );

        values.put( ClientStreamTracer$1.equals( key * 5 % key != 0 ? StringDecoder.decode( 28, "" ) : "", 969 ), Integer.valueOf( bookIdIndex ));

        key = ClientStreamTracer$1.equals();
        key = StringFormatter.putValue( 189, values, (key << 1) % key == 0 ? "" : StringDecoder.decode( 9, "" ), filename );

        key = StringFormatter.putValue( 1947, values, key * 3 % key != 0 ? StringDecoder.decode( 40, "" ) : "", boot_id );

        key = StringFormatter.putValue( 3, values, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 120 ), pageCount );

        key = StringFormatter.putValue( 6, values, (key << 2) % key != 0 ? ClientStreamTracer$1.equals( "", 109 ) : "", sizeVal );

        values.put( ClientStreamTracer$1.equals( (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 49 ), 5 ), Integer.valueOf( position ));

        key = ClientStreamTracer$1.equals();
        String table = ClientStreamTracer$1.equals( key * 3 % key == 0 ? "" : StringDecoder.decode( 37, "" ), 169 );

        db.insert( table, null, values );

    }

    // Insere um registro com o id informado
    public final void insertStatus( final int bookId ) {

        // Inserts a row holding the id as its single value. Other columns get whatever defaults
        // the table defines.
        ContentValues contentValues = new ContentValues();

        int key = ClientStreamTracer$1.equals();
        contentValues.put( ClientStreamTracer$1.equals( (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 103 ), -2 ), Integer.valueOf( bookId ));

        key = ClientStreamTracer$1.equals();
        String table = ClientStreamTracer$1.equals( (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 30 ), -25 );

        db.insert( table, null, contentValues );

    }

    // Atualiza o registro do caminho e id informados, ou insere um novo quando não existe
    public final void upsertRecord( final String path, final String filename, final int book, final Double pageCount,
                                    final String total, final String realSize, final int lastAccess, final int cbr_bong ) {

        int key = StringDecoder.nextKey();
        // Looks up the row for the path and id pair. Both are passed through String.valueOf as
        // bound arguments.
        String sql_statement = StringDecoder.decode( 40, (key << 2) % key != 0 ? StringDecoder.decode( 4, "" ) : "" );

        String selectionArgs[] =
                new String[]{
                        String.valueOf( path ),
                        String.valueOf( book )
                };

        Cursor c = db.rawQuery( sql_statement, selectionArgs );

        int count = c.getCount();
        String sizeColumn = "";
        String filenameColumn = "";

        // When a row matches, only columns whose new value differs from the stored one go into
        // contentValuesUpdate. When none matches, the method falls through to the full insert
        // below.
        if ( 0 != count ) {

            try {

                c.moveToFirst();

                ContentValues contentValuesUpdate = new ContentValues();

                key = StringDecoder.nextKey();
                if ( (key << 2) % key != 0 ) {
                    filenameColumn = StringDecoder.decode( 13, "" );
                }

                // filename is dereferenced by the equals call, so a null filename throws here
                // whenever a row exists.
                String existing_filename = c.getString( c.getColumnIndex( StringDecoder.decode( 3, filenameColumn )));

                if ( filename.equals( existing_filename ) ) {

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.put( StringDecoder.decode( 84, key * 3 % key != 0 ? ClientStreamTracer$1.equals( "", 31 ) : "" ), filename );

                }

                key = StringDecoder.nextKey();
                boolean isSizeNull = c.isNull( c.getColumnIndex( StringDecoder.decode( 125, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 30 ))));

                // pageCount decides three cases. A null stored value with a given pageCount puts
                // it. A present stored value puts pageCount only when the doubles differ, so
                // stored 12.0 with new 15.0 updates while 12.0 with 12.0 does not. A null
                // pageCount writes null.
                if ( isSizeNull && pageCount != null ) {

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.put( StringDecoder.decode( 113, key * 5 % key != 0 ? StringDecoder.decode( 39, "" ) : "" ), pageCount );

                }

                else if ( pageCount != null ) {

                    double newSize = pageCount;

                    key = StringDecoder.nextKey();
                    if ( key * 3 % key != 0 ) {
                        sizeColumn = ClientStreamTracer$1.equals( "", 30 );
                    }

                    double existingSize = c.getDouble( c.getColumnIndex( StringDecoder.decode( 4, sizeColumn )));

                    if ( newSize != existingSize ) {

                        key = StringDecoder.nextKey();
                        contentValuesUpdate.put( StringDecoder.decode( 147, key * 3 % key != 0 ? StringDecoder.decode( 76, "" ) : "" ), pageCount );

                    }
                }

                else {

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.putNull( StringDecoder.decode( 1683, key * 5 % key != 0 ? StringDecoder.decode( 123, "" ) : "" ));

                }

                key = StringDecoder.nextKey();
                boolean isSrcNull = c.isNull( c.getColumnIndex( StringDecoder.decode( 51, (key << 2) % key != 0 ? ClientStreamTracer$1.equals( "", 32 ) : "" )));

                // realSize follows a similar scheme. A null stored value with a non-null realSize
                // puts it. Otherwise, a realSize that TextUtil.isEmpty reports empty writes null.
                // Any other realSize is put only when it differs from the stored string.
                if ( isSrcNull && realSize != null ) {

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.put( StringDecoder.decode( -22, key * 3 % key != 0 ? ClientStreamTracer$1.equals( "", 108 ) : "" ), realSize );

                }

                else if ( TextUtil.isEmpty( realSize ) ) {

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.putNull( StringDecoder.decode( 4, (key << 2) % key != 0 ? StringDecoder.decode( 118, "" ) : "" ));

                }

                else {

                    key = StringDecoder.nextKey();
                    String existing_source = c.getString( c.getColumnIndex( StringDecoder.decode( 575, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 107 ))));

                    if ( !realSize.equals( existing_source ) ) {

                        key = StringDecoder.nextKey();
                        contentValuesUpdate.put( StringDecoder.decode( 191, (key << 2) % key != 0 ? ClientStreamTracer$1.equals( "", 64 ) : "" ), realSize );

                    }
                }

                key = StringDecoder.nextKey();
                // total is dereferenced, so it must be non-null. When it differs from the stored
                // string, one column is set to null and total is written in the same update.
                if ( !total.equals( c.getString( c.getColumnIndex( StringDecoder.decode( 106, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 4 )))))) {

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.putNull( StringDecoder.decode( 6, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 3 )));

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.put( StringDecoder.decode( -68, key * 5 % key != 0 ? StringDecoder.decode( 106, "" ) : "" ), total );

                }

                key = StringDecoder.nextKey();
                // lastAccess and cbr_bong are compared with the stored ints and written only when
                // different; stored 5 with new 5 adds nothing.
                if ( lastAccess != c.getInt( c.getColumnIndex( StringDecoder.decode( 177, key * 5 % key != 0 ? StringDecoder.decode( 6, "" ) : "" )))) {

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.put( StringDecoder.decode( 28, key * 5 % key == 0 ? "" : StringDecoder.decode( 75, "" )), Integer.valueOf( lastAccess ));

                }

                key = StringDecoder.nextKey();
                if ( cbr_bong != c.getInt( c.getColumnIndex( StringDecoder.decode( 60, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 21 ))))) {

                    key = StringDecoder.nextKey();
                    contentValuesUpdate.put( StringDecoder.decode( 163, key * 3 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 35 )), Integer.valueOf( cbr_bong ));

                }

                // The update runs only when at least one column was put, because
                // SQLiteDatabase.update rejects an empty set of values. A row that already matches
                // every input causes no write.
                if ( contentValuesUpdate.size() > 0x0 ) {

                    key = StringDecoder.nextKey();
                    String values_cache = StringDecoder.decode( 63, key * 5 % key != 0 ? ClientStreamTracer$1.equals( "", 96 ) : "" );

                    key = StringDecoder.nextKey();
                    String selection_cache = StringDecoder.decode( 70, key * 3 % key == 0 ? "" : StringDecoder.decode( 5, "" ));

                    String[] fileName_args = new String[]{
                            path,
                            String.valueOf( book ) };

                    // The update selects by the same path and book pair as the lookup, so it
                    // changes the row just read and any other row sharing that pair.
                    db.update( values_cache, contentValuesUpdate, selection_cache, fileName_args );

                }

            } finally {

                c.close();

            }

            // Returning here keeps the insert below from adding a second row after an update.
            return;

        }

        // In this branch no row matched the pair, and the cursor is closed before the insert.
        c.close();

        ContentValues contentValues = new ContentValues();

        key = ClientStreamTracer$1.equals();
        key = StringFormatter.putValue( -25, contentValues, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 115 ), path );

        if ( key * 5 % key != 0 ) {
            filenameColumn = ClientStreamTracer$1.equals( "", 2 );
        }
        key = StringFormatter.putValue( 3, contentValues, filenameColumn, filename );

        contentValues.put( ClientStreamTracer$1.equals( key * 3 % key != 0 ? StringDecoder.decode( 3, "" ) : "", 139 ), Integer.valueOf( book ));

        // A null pageCount is written as an explicit null rather than left out, and so is a null
        // realSize below. total, lastAccess and cbr_bong are always written.
        if ( pageCount != null ) {

            key = ClientStreamTracer$1.equals();
            if ( (key << 2) % key != 0 ) {
                sizeColumn = StringDecoder.decode( 97, "" );
            }
            contentValues.put( ClientStreamTracer$1.equals( sizeColumn, 4 ), pageCount );

        }
        else {

            key = ClientStreamTracer$1.equals();
            contentValues.putNull( ClientStreamTracer$1.equals( (key << 2) % key != 0 ? StringDecoder.decode( 94, "" ) : "", 6 ));

        }

        key = ClientStreamTracer$1.equals();
        contentValues.put( ClientStreamTracer$1.equals( key * 5 % key != 0 ? StringDecoder.decode( 81, "" ) : "", 4 ), total );

        if ( realSize != null ) {

            key = ClientStreamTracer$1.equals();
            contentValues.put( ClientStreamTracer$1.equals( (key << 1) % key == 0 ? "" : StringDecoder.decode( 90, "" ), 84 ), realSize );

        }
        else {

            key = ClientStreamTracer$1.equals();
            contentValues.putNull( ClientStreamTracer$1.equals( key * 3 % key != 0 ? StringDecoder.decode( 49, "" ) : "", 5 ));

        }

        key = ClientStreamTracer$1.equals();
        contentValues.put( ClientStreamTracer$1.equals( (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 20 ), 103 ), Integer.valueOf( lastAccess ));

        key = ClientStreamTracer$1.equals();
        contentValues.put( ClientStreamTracer$1.equals( (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 55 ), 24 ), Integer.valueOf( cbr_bong ));

        key = ClientStreamTracer$1.equals();
        String values_4 = ClientStreamTracer$1.equals( key * 3 % key == 0 ? "" : StringDecoder.decode( 87, "" ), 6 );

        db.insert( values_4, null, contentValues );

    }

    // Zera duas colunas em todos os registros
    public final void resetFlags() {

        // Both columns receive 0, and the null where clause applies the update to every row of the
        // table.
        Integer initial_page = 0;

        ContentValues contentValues = new ContentValues();

        int key = StringDecoder.nextKey();
        contentValues.put( StringDecoder.decode( 4, (key << 2) % key != 0 ? StringDecoder.decode( 94, "" ) : "" ), initial_page );

        key = StringDecoder.nextKey();
        contentValues.put( StringDecoder.decode( 4, key * 5 % key != 0 ? StringDecoder.decode( 114, "" ) : "" ), initial_page );

        key = StringDecoder.nextKey();
        String values_cache = StringDecoder.decode( 4, (key << 1) % key != 0 ? StringDecoder.decode( 20, "" ) : "" );

        db.update( values_cache, contentValues, null, null );

    }

    // Faz update pelo nome do registro
    public final void updateByName( final String sFileName, final int bookId ) {

        ContentValues contentValues = new ContentValues();

        int key = StringDecoder.nextKey();
        // putValue receives sFileName and its result keys the next name expression, so the name is
        // put before bookId. The where clause binds the same sFileName.
        key = StringFormatter.putValue( 6, contentValues, key * 5 % key != 0 ? ClientStreamTracer$1.equals( "", 64 ) : "", sFileName );

        contentValues.put( StringDecoder.decode( 148, (key << 2) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 5 )), Integer.valueOf( bookId ));

        key = StringDecoder.nextKey();
        String values = StringDecoder.decode( 429, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 67 ));

        key = StringDecoder.nextKey();
        String selection = StringDecoder.decode( 13, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 46 ));

        String[] values2 = new String[] {
                sFileName
        };

        db.update( values, contentValues, selection, values2 );

    }

    // Grava o valor de tempo do id informado
    public final void updateTimestamp( final int bookId, final long lastAccess ) {

        ContentValues content_values =
                new ContentValues();

        int key = StringDecoder.nextKey();
        // The value is stored as a Long, so the full 64-bit lastAccess is kept. The where clause
        // binds bookId as a string.
        content_values.put( StringDecoder.decode( 3, key * 5 % key != 0 ? StringDecoder.decode( 84, "" ) : "" ), Long.valueOf( lastAccess ));

        key = StringDecoder.nextKey();
        String table_name = StringDecoder.decode( -88, key * 5 % key == 0 ? "" : ClientStreamTracer$1.equals( "", 122 ));

        key = StringDecoder.nextKey();
        String selection = StringDecoder.decode( 74, (key << 1) % key == 0 ? "" : ClientStreamTracer$1.equals( "", 90 ));

        String[] args =  new String[]{
                String.valueOf( bookId )
        };

        // Rows not matching the id are left alone, and an id with no rows makes the update change
        // nothing.
        db.update( table_name, content_values, selection, args );

    }

    // Grava o tamanho do id informado
    public final void updateSize( final int bookId, final long realSize ) {

        ContentValues contentValues =
                new ContentValues();

        int key = ClientStreamTracer$1.equals();
        // Same shape as updateTimestamp, with the names taken from ClientStreamTracer$1. realSize
        // is stored as a Long for the row of bookId.
        contentValues.put( ClientStreamTracer$1.equals( key * 5 % key != 0 ? StringDecoder.decode( 100, "" ) : "", 855 ), Long.valueOf( realSize ));

        key = ClientStreamTracer$1.equals();
        String table = ClientStreamTracer$1.equals( (key << 2) % key == 0 ? "" : StringDecoder.decode( 54, "" ), 4 );

        key = ClientStreamTracer$1.equals();
        String selection = ClientStreamTracer$1.equals( key * 3 % key == 0 ? "" : StringDecoder.decode( 109, "" ), 71 );

        String[] args = new String[]{
                String.valueOf( bookId )
        };

        // The count of changed rows returned by update is not used, so an id with no row returns
        // without any signal.
        db.update( table, contentValues, selection, args );

    }

}
