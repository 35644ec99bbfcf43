#!/usr/bin/env bash
# Builds the app with its stand-ins and runs Maven on it: ./build.sh [maven goals], "test" by default;
# ./build.sh server [port] starts the backend stand-in (stubs/server) instead; ./build.sh start starts the program.
# Steps: fetch the libraries and unpack the classes of each AAR, link the resources with aapt 1 into R,
# link the sources that build/sources.txt lists into target/src, then run Maven.
set -euo pipefail
cd "$(dirname "$0")"
MVN="mvn -B -q"
if [ ! -f target/aarx/.done ]; then
  $MVN dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
  rm -rf target/aarx target/aarres
  for a in target/aar/*.aar; do
    n=$(basename "$a" .aar); mkdir -p "target/aarx/$n"; unzip -q -o "$a" -d "target/aarx/$n"
    if [ -d "target/aarx/$n/res" ] && [ -n "$(ls -A "target/aarx/$n/res")" ]; then
      python3 build/fixres.py "target/aarx/$n/res" "target/aarres/$n" > /dev/null
    fi
  done
  touch target/aarx/.done
fi

# resources: the app's R (full table), each library's R from its R.txt with the app's values
gen=target/generated-sources/r
rm -rf "$gen" target/rtxt && mkdir -p "$gen" target/rtxt
ress=(-S src/main/res)
for d in stubs/android/res target/aarres/*; do [ -d "$d" ] && ress+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${ress[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  -F target/resources.ap_ --output-text-symbols target/rtxt
python3 build/genr.py target/rtxt/R.txt "$gen" target/aarx stubs/android/res

# sources: the first commit's files that build/sources.txt (or the list $SOURCES names) lists
rm -rf target/src && mkdir -p target/src
grep -v '^\s*#' "${SOURCES:-build/sources.txt}" | grep . | while read -r f; do
  mkdir -p "target/src/$(dirname "$f")"; ln -s "$PWD/src/main/java/$f" "target/src/$f"
done

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.qualavio.jkyb_onetoone
P
if [ "${1:-}" = server ]; then  # the backend stand-in, standalone: ./build.sh server [port]
  mvn -B -q test-compile dependency:build-classpath -DincludeArtifactIds=gson -Dmdep.outputFile=target/gson.cp
  exec java -Djkyb.server.port="${2:-8686}" -cp "target/test-classes:$(cat target/gson.cp)" stub.server.StubServer
fi
if [ "${1:-}" = start ]; then  # the program: backend stand-in + the app from its launcher, screenshots in target/screens
  exec mvn -B --no-transfer-progress test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
fi
mvn -B --no-transfer-progress "${@:-test}"
